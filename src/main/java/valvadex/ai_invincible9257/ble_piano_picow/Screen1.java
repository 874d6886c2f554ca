/*
 * Builds a one-screen Android form that sends note names over Bluetooth Low Energy and lets the
 * user pick a scanned device and connect to it. run() declares the screen's global variables, form
 * properties, components with their property setters, and event handlers. When the runtime reports
 * a REPL session it applies each one at once; otherwise it queues them in lists, and $define
 * replays those lists in a fixed order ending with each component's Initialize. Events reach
 * dispatchEvent, which finds the handler bound under the component$event name in the form
 * environment and turns failures into an alert. Each note button calls one shared global
 * procedure, which writes the note only while a device is connected. Screen1$Initialize starts
 * scanning, DeviceFound fills the list picker, and AfterPicking connects to the picked address
 * while the status label follows the connection.
 */
package valvadex.ai_invincible9257.ble_piano_picow;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.HorizontalScrollArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import edu.mit.appinventor.ble.BluetoothLE;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;
import kawa.standard.throw_name;

/**
 * The class that represents form Screen1.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Set to null at the start of run and to this instance by $define once run has returned. It is
     * static, so it refers to the most recently defined screen.
     */
    public static Screen1 Screen1;
    /**
     * Procedure objects for the unnamed bodies. The constructor assigns them, and because they are
     * static, constructing another Screen1 replaces the objects an earlier instance set.
     */
    static ModuleMethod lambda$Fn1 = null;
    static ModuleMethod lambda$Fn10 = null;
    static ModuleMethod lambda$Fn11 = null;
    static ModuleMethod lambda$Fn12 = null;
    static ModuleMethod lambda$Fn13 = null;
    static ModuleMethod lambda$Fn14 = null;
    static ModuleMethod lambda$Fn15 = null;
    static ModuleMethod lambda$Fn16 = null;
    static ModuleMethod lambda$Fn17 = null;
    static ModuleMethod lambda$Fn18 = null;
    static ModuleMethod lambda$Fn19 = null;
    static ModuleMethod lambda$Fn2 = null;
    static ModuleMethod lambda$Fn20 = null;
    static ModuleMethod lambda$Fn21 = null;
    static ModuleMethod lambda$Fn22 = null;
    static ModuleMethod lambda$Fn23 = null;
    static ModuleMethod lambda$Fn24 = null;
    static ModuleMethod lambda$Fn25 = null;
    static ModuleMethod lambda$Fn26 = null;
    static ModuleMethod lambda$Fn27 = null;
    static ModuleMethod lambda$Fn28 = null;
    static ModuleMethod lambda$Fn29 = null;
    static ModuleMethod lambda$Fn3 = null;
    static ModuleMethod lambda$Fn30 = null;
    static ModuleMethod lambda$Fn31 = null;
    static ModuleMethod lambda$Fn32 = null;
    static ModuleMethod lambda$Fn33 = null;
    static ModuleMethod lambda$Fn34 = null;
    static ModuleMethod lambda$Fn35 = null;
    static ModuleMethod lambda$Fn36 = null;
    static ModuleMethod lambda$Fn37 = null;
    static ModuleMethod lambda$Fn4 = null;
    static ModuleMethod lambda$Fn5 = null;
    static ModuleMethod lambda$Fn6 = null;
    static ModuleMethod lambda$Fn7 = null;
    static ModuleMethod lambda$Fn8 = null;
    static ModuleMethod lambda$Fn9 = null;
    /**
     * Constants filled in once by the static block. They hold the interned component, property,
     * method and event names passed to the runtime, the class-name strings used to build
     * components, numeric property values, and the type lists that tell the runtime how to coerce
     * call arguments.
     */
    static final SimpleSymbol Lit182;
    static final SimpleSymbol Lit181;
    static final SimpleSymbol Lit180;
    static final SimpleSymbol Lit179;
    static final SimpleSymbol Lit178;
    static final SimpleSymbol Lit177;
    static final SimpleSymbol Lit176;
    static final SimpleSymbol Lit175;
    static final SimpleSymbol Lit174;
    static final SimpleSymbol Lit173;
    static final SimpleSymbol Lit172;
    static final SimpleSymbol Lit171;
    static final SimpleSymbol Lit170;
    static final SimpleSymbol Lit169;
    static final SimpleSymbol Lit168;
    static final SimpleSymbol Lit167;
    static final SimpleSymbol Lit166;
    static final IntNum Lit165;
    static final SimpleSymbol Lit164;
    static final SimpleSymbol Lit163;
    static final IntNum Lit162;
    static final SimpleSymbol Lit161;
    static final SimpleSymbol Lit160;
    static final SimpleSymbol Lit159;
    static final SimpleSymbol Lit16;
    static final PairWithPosition Lit158;
    static final SimpleSymbol Lit157;
    static final SimpleSymbol Lit18;
    static final PairWithPosition Lit156;
    static final PairWithPosition Lit155;
    static final SimpleSymbol Lit154;
    static final SimpleSymbol Lit153;
    static final FString Lit152;
    static final FString Lit151;
    static final FString Lit150;
    static final SimpleSymbol Lit149;
    static final FString Lit148;
    static final SimpleSymbol Lit147;
    static final SimpleSymbol Lit146;
    static final PairWithPosition Lit145;
    static final SimpleSymbol Lit144;
    static final SimpleSymbol Lit21;
    static final PairWithPosition Lit143;
    static final PairWithPosition Lit142;
    static final SimpleSymbol Lit141;
    static final IntNum Lit140;
    static final FString Lit139;
    static final IntNum Lit138;
    static final IntNum Lit137;
    static final SimpleSymbol Lit136;
    static final IntNum Lit135;
    static final SimpleSymbol Lit134;
    static final IntNum Lit133;
    static final IntNum Lit132;
    static final SimpleSymbol Lit131;
    static final FString Lit130;
    static final FString Lit129;
    static final IntNum Lit128;
    static final IntNum Lit127;
    static final SimpleSymbol Lit126;
    static final IntNum Lit125;
    static final SimpleSymbol Lit124;
    static final FString Lit123;
    static final FString Lit122;
    static final IntNum Lit121;
    static final SimpleSymbol Lit120;
    static final FString Lit119;
    static final FString Lit118;
    static final IntNum Lit117;
    static final SimpleSymbol Lit116;
    static final IntNum Lit115;
    static final SimpleSymbol Lit114;
    static final FString Lit113;
    static final FString Lit112;
    static final SimpleSymbol Lit111;
    static final FString Lit110;
    static final SimpleSymbol Lit109;
    static final FString Lit108;
    static final IntNum Lit107;
    static final IntNum Lit106;
    static final IntNum Lit105;
    static final SimpleSymbol Lit104;
    static final FString Lit103;
    static final SimpleSymbol Lit102;
    static final FString Lit101;
    static final IntNum Lit100;
    static final IntNum Lit99;
    static final IntNum Lit98;
    static final SimpleSymbol Lit97;
    static final FString Lit96;
    static final SimpleSymbol Lit95;
    static final FString Lit94;
    static final IntNum Lit93;
    static final IntNum Lit92;
    static final IntNum Lit91;
    static final SimpleSymbol Lit90;
    static final FString Lit89;
    static final SimpleSymbol Lit88;
    static final FString Lit87;
    static final IntNum Lit86;
    static final IntNum Lit85;
    static final IntNum Lit84;
    static final SimpleSymbol Lit83;
    static final FString Lit82;
    static final SimpleSymbol Lit81;
    static final FString Lit80;
    static final IntNum Lit79;
    static final IntNum Lit78;
    static final IntNum Lit77;
    static final SimpleSymbol Lit76;
    static final FString Lit75;
    static final SimpleSymbol Lit74;
    static final FString Lit73;
    static final IntNum Lit72;
    static final IntNum Lit71;
    static final IntNum Lit70;
    static final SimpleSymbol Lit69;
    static final FString Lit68;
    static final SimpleSymbol Lit67;
    static final FString Lit66;
    static final IntNum Lit65;
    static final IntNum Lit64;
    static final IntNum Lit63;
    static final SimpleSymbol Lit62;
    static final FString Lit61;
    static final SimpleSymbol Lit60;
    static final SimpleSymbol Lit59;
    static final FString Lit58;
    static final IntNum Lit57;
    static final IntNum Lit56;
    static final SimpleSymbol Lit55;
    static final SimpleSymbol Lit54;
    static final SimpleSymbol Lit53;
    static final IntNum Lit52;
    static final SimpleSymbol Lit51;
    static final SimpleSymbol Lit50;
    static final IntNum Lit49;
    static final SimpleSymbol Lit48;
    static final SimpleSymbol Lit47;
    static final FString Lit46;
    static final FString Lit45;
    static final IntNum Lit44;
    static final SimpleSymbol Lit43;
    static final IntNum Lit42;
    static final SimpleSymbol Lit41;
    static final IntNum Lit40;
    static final SimpleSymbol Lit39;
    static final SimpleSymbol Lit38;
    static final FString Lit37;
    static final SimpleSymbol Lit36;
    static final SimpleSymbol Lit35;
    static final SimpleSymbol Lit34;
    static final SimpleSymbol Lit33;
    static final SimpleSymbol Lit32;
    static final SimpleSymbol Lit31;
    static final SimpleSymbol Lit30;
    static final SimpleSymbol Lit29;
    static final SimpleSymbol Lit28;
    static final IntNum Lit27;
    static final SimpleSymbol Lit26;
    static final IntNum Lit25;
    static final SimpleSymbol Lit24;
    static final SimpleSymbol Lit23;
    static final SimpleSymbol Lit22;
    static final IntNum Lit20;
    static final SimpleSymbol Lit19;
    static final SimpleSymbol Lit17;
    static final SimpleSymbol Lit15;
    static final SimpleSymbol Lit14;
    static final PairWithPosition Lit13;
    static final PairWithPosition Lit12;
    static final PairWithPosition Lit11;
    static final PairWithPosition Lit10;
    static final SimpleSymbol Lit9;
    static final SimpleSymbol Lit8;
    static final SimpleSymbol Lit7;
    static final SimpleSymbol Lit6;
    static final SimpleSymbol Lit5;
    static final SimpleSymbol Lit4;
    static final SimpleSymbol Lit3;
    static final SimpleSymbol Lit2;
    static final SimpleSymbol Lit1;
    static final SimpleSymbol Lit0;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Each component field stays null until $define creates the component and stores it here by
     * reflection, using the component's symbol name. A field must therefore keep exactly the same
     * name as the symbol passed to addToComponents, or the set-field step fails.
     */
    public HorizontalScrollArrangement BLANK2;
    public BluetoothLE BluetoothLE1;
    public Button ButtonA;
    public Button ButtonB;
    public Button ButtonC;
    public Button ButtonD;
    public Button ButtonE;
    public Button ButtonF;
    public Button ButtonG;
    public Button ButtonHC;
    public HorizontalArrangement HorizontalArrangement1;
    public Image Image1;
    public VerticalArrangement VerticalArrangement1;
    public Clock bluetoothClock;
    public ListPicker bluetoothListPicker;
    public Label bluetoothStatusLabel;
    /**
     * Work queues that run fills when not in a REPL session and that $define drains. Each add
     * method conses onto the head, so every list holds its entries newest first until $define
     * reverses it.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * form$Mnenvironment maps component names, handler names and the form's own name to objects,
     * and global$Mnvar$Mnenvironment holds global variable values. Both are created in run, so the
     * environment helpers below depend on run having happened.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Named procedures for this instance, built in the constructor. run binds the handler ones
     * into the form environment under the same combined names that lookupHandler later builds,
     * which is how dispatchEvent finds them.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Screen1$Initialize;
    public final ModuleMethod ButtonC$Click;
    public final ModuleMethod ButtonD$Click;
    public final ModuleMethod ButtonE$Click;
    public final ModuleMethod ButtonF$Click;
    public final ModuleMethod ButtonG$Click;
    public final ModuleMethod ButtonA$Click;
    public final ModuleMethod ButtonB$Click;
    public final ModuleMethod ButtonHC$Click;
    public final ModuleMethod bluetoothListPicker$AfterPicking;
    public final ModuleMethod BluetoothLE1$DeviceFound;
    public final ModuleMethod BluetoothLE1$Connected;
    public final ModuleMethod BluetoothLE1$Disconnected;

    static {
        // Builds every literal once, when the class loads. Any failure is rethrown unchecked
        // through rethrow$, so the static block needs no checked-exception handling of its own.
        try {
            // readResolve returns the interned symbol for the text. Two symbols made from the same
            // name are therefore one object, which lets them match bindings made elsewhere under
            // that name.
            Lit182 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            Lit181 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            Lit180 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            Lit179 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            Lit178 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            Lit177 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Lit176 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            Lit175 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            Lit174 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            Lit173 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            Lit172 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Lit171 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            Lit170 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            Lit169 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            Lit168 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            Lit167 = (SimpleSymbol) new SimpleSymbol("Disconnected").readResolve();
            Lit166 = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$Disconnected").readResolve();
            Lit165 = IntNum.make(-3407872);
            Lit164 = (SimpleSymbol) new SimpleSymbol("Connected").readResolve();
            Lit163 = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$Connected").readResolve();
            Lit162 = IntNum.make(-16738048);
            Lit161 = (SimpleSymbol) new SimpleSymbol("DeviceFound").readResolve();
            Lit160 = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$DeviceFound").readResolve();
            Lit159 = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            Lit16 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Lit158 is the type list (text text) for the two arguments of the comma split in
            // DeviceFound. The path and number stored with each pair only record a source
            // position.
            Lit158 = PairWithPosition.make(Lit16,
                    PairWithPosition.make(Lit16, LList.Empty,
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    1261947),
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    1261941);
            Lit157 = (SimpleSymbol) new SimpleSymbol("DeviceList").readResolve();
            Lit18 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            // Lit156 is (boolean), the argument type of the logical not in the device filter.
            Lit156 = PairWithPosition.make(Lit18, LList.Empty,
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    1261823);
            // Lit155 is (text text), the argument types of the string-contains test in the device
            // filter.
            Lit155 = PairWithPosition.make(Lit16,
                    PairWithPosition.make(Lit16, LList.Empty,
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    1261796),
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    1261790);
            // Lit154 and Lit9 only name variables inside the unbound-variable error messages.
            Lit154 = (SimpleSymbol) new SimpleSymbol("$item").readResolve();
            Lit153 = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
            Lit152 = new FString("edu.mit.appinventor.ble.BluetoothLE");
            Lit151 = new FString("edu.mit.appinventor.ble.BluetoothLE");
            Lit150 = new FString("com.google.appinventor.components.runtime.Clock");
            Lit149 = (SimpleSymbol) new SimpleSymbol("bluetoothClock").readResolve();
            Lit148 = new FString("com.google.appinventor.components.runtime.Clock");
            Lit147 = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            Lit146 = (SimpleSymbol) new SimpleSymbol("bluetoothListPicker$AfterPicking").readResolve();
            // Lit145 is (text), the single argument type for ConnectWithAddress.
            Lit145 = PairWithPosition.make(Lit16, LList.Empty,
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    1212935);
            Lit144 = (SimpleSymbol) new SimpleSymbol("ConnectWithAddress").readResolve();
            Lit21 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Lit143 is (list number), because select-list-item takes the split words and a
            // numeric position.
            Lit143 = PairWithPosition.make(Lit159,
                    PairWithPosition.make(Lit21, LList.Empty,
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    1212805),
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    1212799);
            // Lit142 is (text), for the split-at-spaces call on the picker's Selection.
            Lit142 = PairWithPosition.make(Lit16, LList.Empty,
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    1212769);
            Lit141 = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
            Lit140 = IntNum.make(-6710887);
            Lit139 = new FString("com.google.appinventor.components.runtime.ListPicker");
            // Colors are stored as two 32-bit words (low word first)
            Lit138 = IntNum.make(new int[] {-1, 0});
            Lit137 = IntNum.make(new int[] {-16777216, 0});
            Lit136 = (SimpleSymbol) new SimpleSymbol("ItemTextColor").readResolve();
            Lit135 = IntNum.make(new int[] {-1, 0});
            Lit134 = (SimpleSymbol) new SimpleSymbol("ItemBackgroundColor").readResolve();
            Lit133 = IntNum.make(14);
            Lit132 = IntNum.make(new int[] {-16777216, 0});
            Lit131 = (SimpleSymbol) new SimpleSymbol("bluetoothListPicker").readResolve();
            Lit130 = new FString("com.google.appinventor.components.runtime.ListPicker");
            Lit129 = new FString("com.google.appinventor.components.runtime.Label");
            Lit128 = IntNum.make(new int[] {-65536, 0});
            // Lit127 (1) is used twice: as the status label's TextAlignment and as the item
            // position in AfterPicking. YAIL list positions start at 1, so that position picks the
            // first space-separated word.
            Lit127 = IntNum.make(1);
            Lit126 = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
            Lit125 = IntNum.make(8);
            Lit124 = (SimpleSymbol) new SimpleSymbol("bluetoothStatusLabel").readResolve();
            Lit123 = new FString("com.google.appinventor.components.runtime.Label");
            Lit122 = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
            Lit121 = IntNum.make(-1006);
            Lit120 = (SimpleSymbol) new SimpleSymbol("BLANK2").readResolve();
            Lit119 = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
            Lit118 = new FString("com.google.appinventor.components.runtime.Image");
            Lit117 = IntNum.make(-1014);
            Lit116 = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            Lit115 = IntNum.make(-1030);
            Lit114 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            Lit113 = new FString("com.google.appinventor.components.runtime.Image");
            Lit112 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit111 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            Lit110 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit109 = (SimpleSymbol) new SimpleSymbol("ButtonHC$Click").readResolve();
            Lit108 = new FString("com.google.appinventor.components.runtime.Button");
            Lit107 = IntNum.make(-1010);
            Lit106 = IntNum.make(new int[] {-1, 0});
            Lit105 = IntNum.make(new int[] {-1406121, 0});
            Lit104 = (SimpleSymbol) new SimpleSymbol("ButtonHC").readResolve();
            Lit103 = new FString("com.google.appinventor.components.runtime.Button");
            Lit102 = (SimpleSymbol) new SimpleSymbol("ButtonB$Click").readResolve();
            Lit101 = new FString("com.google.appinventor.components.runtime.Button");
            Lit100 = IntNum.make(-1010);
            Lit99 = IntNum.make(new int[] {-1, 0});
            Lit98 = IntNum.make(new int[] {-1419411, 0});
            Lit97 = (SimpleSymbol) new SimpleSymbol("ButtonB").readResolve();
            Lit96 = new FString("com.google.appinventor.components.runtime.Button");
            Lit95 = (SimpleSymbol) new SimpleSymbol("ButtonA$Click").readResolve();
            Lit94 = new FString("com.google.appinventor.components.runtime.Button");
            Lit93 = IntNum.make(-1010);
            Lit92 = IntNum.make(new int[] {-1, 0});
            Lit91 = IntNum.make(new int[] {-1419337, 0});
            Lit90 = (SimpleSymbol) new SimpleSymbol("ButtonA").readResolve();
            Lit89 = new FString("com.google.appinventor.components.runtime.Button");
            Lit88 = (SimpleSymbol) new SimpleSymbol("ButtonG$Click").readResolve();
            Lit87 = new FString("com.google.appinventor.components.runtime.Button");
            Lit86 = IntNum.make(-1010);
            Lit85 = IntNum.make(new int[] {-1, 0});
            Lit84 = IntNum.make(new int[] {-2861078, 0});
            Lit83 = (SimpleSymbol) new SimpleSymbol("ButtonG").readResolve();
            Lit82 = new FString("com.google.appinventor.components.runtime.Button");
            Lit81 = (SimpleSymbol) new SimpleSymbol("ButtonF$Click").readResolve();
            Lit80 = new FString("com.google.appinventor.components.runtime.Button");
            Lit79 = IntNum.make(-1010);
            Lit78 = IntNum.make(new int[] {-1, 0});
            Lit77 = IntNum.make(new int[] {-7645206, 0});
            Lit76 = (SimpleSymbol) new SimpleSymbol("ButtonF").readResolve();
            Lit75 = new FString("com.google.appinventor.components.runtime.Button");
            Lit74 = (SimpleSymbol) new SimpleSymbol("ButtonE$Click").readResolve();
            Lit73 = new FString("com.google.appinventor.components.runtime.Button");
            Lit72 = IntNum.make(-1010);
            Lit71 = IntNum.make(new int[] {-1, 0});
            Lit70 = IntNum.make(new int[] {-11047446, 0});
            Lit69 = (SimpleSymbol) new SimpleSymbol("ButtonE").readResolve();
            Lit68 = new FString("com.google.appinventor.components.runtime.Button");
            Lit67 = (SimpleSymbol) new SimpleSymbol("ButtonD$Click").readResolve();
            Lit66 = new FString("com.google.appinventor.components.runtime.Button");
            Lit65 = IntNum.make(-1010);
            Lit64 = IntNum.make(new int[] {-1, 0});
            Lit63 = IntNum.make(new int[] {-11028502, 0});
            Lit62 = (SimpleSymbol) new SimpleSymbol("ButtonD").readResolve();
            Lit61 = new FString("com.google.appinventor.components.runtime.Button");
            Lit60 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            Lit59 = (SimpleSymbol) new SimpleSymbol("ButtonC$Click").readResolve();
            Lit58 = new FString("com.google.appinventor.components.runtime.Button");
            Lit57 = IntNum.make(-1010);
            Lit56 = IntNum.make(new int[] {-1, 0});
            Lit55 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            Lit54 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            Lit53 = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
            Lit52 = IntNum.make(30);
            Lit51 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            Lit50 = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            Lit49 = IntNum.make(new int[] {-11015468, 0});
            Lit48 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            Lit47 = (SimpleSymbol) new SimpleSymbol("ButtonC").readResolve();
            Lit46 = new FString("com.google.appinventor.components.runtime.Button");
            Lit45 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit44 = IntNum.make(-2);
            Lit43 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            Lit42 = IntNum.make(-1080);
            Lit41 = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            Lit40 = IntNum.make(2);
            Lit39 = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            Lit38 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            Lit37 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit36 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            Lit35 = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
            Lit34 = (SimpleSymbol) new SimpleSymbol("StartScanning").readResolve();
            Lit33 = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
            Lit32 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Lit31 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            Lit30 = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            Lit29 = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            Lit28 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            Lit27 = IntNum.make(new int[] {-16777216, 0});
            Lit26 = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            Lit25 = IntNum.make(new int[] {-16777216, 0});
            Lit24 = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            Lit23 = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
            Lit22 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            Lit20 = IntNum.make(3);
            Lit19 = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            Lit17 = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
            Lit15 = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            Lit14 = (SimpleSymbol) new SimpleSymbol("g$device_mac").readResolve();
            // Lit13 and Lit11 hold the same four-entry type list (text text boolean any). It
            // matches the four arguments passed to WriteStrings by the two note-sending bodies.
            Lit13 = PairWithPosition.make(Lit16,
                    PairWithPosition.make(Lit16,
                    PairWithPosition.make(Lit18,
                    PairWithPosition.make(Lit182, LList.Empty,
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    33126),
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    33118),
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    33113),
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    33107);
            // Lit12 and Lit10 are (text text), the types of the two pieces joined into the
            // outgoing note string.
            Lit12 = PairWithPosition.make(Lit16,
                    PairWithPosition.make(Lit16, LList.Empty,
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    33090),
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    33084);
            Lit11 = PairWithPosition.make(Lit16,
                    PairWithPosition.make(Lit16,
                    PairWithPosition.make(Lit18,
                    PairWithPosition.make(Lit182, LList.Empty,
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    33126),
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    33118),
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    33113),
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    33107);
            Lit10 = PairWithPosition.make(Lit16,
                    PairWithPosition.make(Lit16, LList.Empty,
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    33090),
                    "/tmp/1735095827546_169390834974747648-0/youngandroidproject/../src/valvadex/ai_exampleuser/ble_piano_picow/Screen1.yail",
                    33084);
            Lit9 = (SimpleSymbol) new SimpleSymbol("$Note").readResolve();
            Lit8 = (SimpleSymbol) new SimpleSymbol("g$note_characteristic_uuid").readResolve();
            Lit7 = (SimpleSymbol) new SimpleSymbol("g$piano_service_uuid").readResolve();
            Lit6 = (SimpleSymbol) new SimpleSymbol("WriteStrings").readResolve();
            Lit5 = (SimpleSymbol) new SimpleSymbol("IsDeviceConnected").readResolve();
            Lit4 = (SimpleSymbol) new SimpleSymbol("BluetoothLE1").readResolve();
            Lit3 = (SimpleSymbol) new SimpleSymbol("p$sendNote").readResolve();
            // *the-null-value* is queued as a global by $define after the declared globals, and it
            // is the default the handlers fall back on when a global lookup finds nothing.
            Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public Screen1() {
        // Registers the instance with Kawa's module registry before any procedure objects exist.
        // Each method below pairs the new frame with a selector number, and the frame reaches this
        // form through its $main field.
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        // The last argument packs the allowed argument count as min + max × 4096. So 4097 means
        // exactly one argument, 8194 exactly two and 16388 exactly four. 8193 means one or two,
        // matching the two lookupInFormEnvironment overloads, and 0 means none.
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit168, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, Lit169, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit170, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit171, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Lit172, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Lit173, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, Lit174, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Lit175, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Lit176, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Lit177, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, Lit178, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, Lit179, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, Lit180, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, Lit181, 8194);
        ModuleMethod method = new ModuleMethod(frame, 18, null, 0);
        method.setProperty("source-location", "/tmp/runtime4439743726348418637.scm:634");
        lambda$Fn1 = method;
        $define = new ModuleMethod(frame, 19, "$define", 0);
        // Selector numbers must stay unique across all entries. The unnamed zero-count entries are
        // the thunks run queues, while lambda$Fn2, lambda$Fn4 and lambda$Fn37 each accept one
        // argument.
        lambda$Fn2 = new ModuleMethod(frame, 20, null, 4097);
        lambda$Fn4 = new ModuleMethod(frame, 21, null, 4097);
        lambda$Fn3 = new ModuleMethod(frame, 22, null, 0);
        lambda$Fn5 = new ModuleMethod(frame, 23, null, 0);
        lambda$Fn6 = new ModuleMethod(frame, 24, null, 0);
        lambda$Fn7 = new ModuleMethod(frame, 25, null, 0);
        lambda$Fn8 = new ModuleMethod(frame, 26, null, 0);
        // Every event handler is created with a count of 0, so dispatchEvent can call them only
        // with an empty argument list.
        Screen1$Initialize = new ModuleMethod(frame, 27, Lit35, 0);
        lambda$Fn9 = new ModuleMethod(frame, 28, null, 0);
        lambda$Fn10 = new ModuleMethod(frame, 29, null, 0);
        lambda$Fn11 = new ModuleMethod(frame, 30, null, 0);
        lambda$Fn12 = new ModuleMethod(frame, 31, null, 0);
        ButtonC$Click = new ModuleMethod(frame, 32, Lit59, 0);
        lambda$Fn13 = new ModuleMethod(frame, 33, null, 0);
        lambda$Fn14 = new ModuleMethod(frame, 34, null, 0);
        ButtonD$Click = new ModuleMethod(frame, 35, Lit67, 0);
        lambda$Fn15 = new ModuleMethod(frame, 36, null, 0);
        lambda$Fn16 = new ModuleMethod(frame, 37, null, 0);
        ButtonE$Click = new ModuleMethod(frame, 38, Lit74, 0);
        lambda$Fn17 = new ModuleMethod(frame, 39, null, 0);
        lambda$Fn18 = new ModuleMethod(frame, 40, null, 0);
        ButtonF$Click = new ModuleMethod(frame, 41, Lit81, 0);
        lambda$Fn19 = new ModuleMethod(frame, 42, null, 0);
        lambda$Fn20 = new ModuleMethod(frame, 43, null, 0);
        ButtonG$Click = new ModuleMethod(frame, 44, Lit88, 0);
        lambda$Fn21 = new ModuleMethod(frame, 45, null, 0);
        lambda$Fn22 = new ModuleMethod(frame, 46, null, 0);
        ButtonA$Click = new ModuleMethod(frame, 47, Lit95, 0);
        lambda$Fn23 = new ModuleMethod(frame, 48, null, 0);
        lambda$Fn24 = new ModuleMethod(frame, 49, null, 0);
        ButtonB$Click = new ModuleMethod(frame, 50, Lit102, 0);
        lambda$Fn25 = new ModuleMethod(frame, 51, null, 0);
        lambda$Fn26 = new ModuleMethod(frame, 52, null, 0);
        ButtonHC$Click = new ModuleMethod(frame, 53, Lit109, 0);
        lambda$Fn27 = new ModuleMethod(frame, 54, null, 0);
        lambda$Fn28 = new ModuleMethod(frame, 55, null, 0);
        lambda$Fn29 = new ModuleMethod(frame, 56, null, 0);
        lambda$Fn30 = new ModuleMethod(frame, 57, null, 0);
        lambda$Fn31 = new ModuleMethod(frame, 58, null, 0);
        lambda$Fn32 = new ModuleMethod(frame, 59, null, 0);
        lambda$Fn33 = new ModuleMethod(frame, 60, null, 0);
        lambda$Fn34 = new ModuleMethod(frame, 61, null, 0);
        lambda$Fn35 = new ModuleMethod(frame, 62, null, 0);
        lambda$Fn36 = new ModuleMethod(frame, 63, null, 0);
        bluetoothListPicker$AfterPicking = new ModuleMethod(frame, 64, Lit146, 0);
        lambda$Fn37 = new ModuleMethod(frame, 65, null, 4097);
        BluetoothLE1$DeviceFound = new ModuleMethod(frame, 66, Lit160, 0);
        BluetoothLE1$Connected = new ModuleMethod(frame, 67, Lit163, 0);
        BluetoothLE1$Disconnected = new ModuleMethod(frame, 68, Lit166, 0);
    }

    /**
     * Joins the names of the given symbols into one new symbol; for example, foo and bar become
     * foobar. Names are pushed onto the front of a list, so reverseInPlace restores argument order
     * before string-append; without it the result would read barfoo. A non-symbol argument raises
     * WrongType tagged symbol->string.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Object result = LList.Empty;
        Object remaining = symbols;
        while (remaining != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) remaining;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, remaining);
            }
            remaining = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            result = Pair.make(misc.symbol$To$String(symbol), result);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    /**
     * Declares the whole screen, testing the REPL flag at every step. Outside a REPL session
     * nothing is built here: entries only go into the queues that $define walks afterwards. In a
     * REPL session, results are written to the context's consumer.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        // The runtime module is looked up and run so that its globals, including the REPL flag
        // tested below, are in place before they are read.
        Object runtimeModule = require.find("com.google.youngandroid.runtime");
        Runnable runnable;
        try {
            runnable = (Runnable) runtimeModule;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
        }
        runnable.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol symbol = Lit0;
        // Both environments are named after the form symbol, the second with -global-vars
        // appended; for example, Screen1 gives Screen1 and Screen1-global-vars.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(symbol));
        FString string = strings.stringAppend(misc.symbol$To$String(symbol), "-global-vars");
        global$Mnvar$Mnenvironment = Environment.make(string == null ? null : string.toString());
        Screen1 = null;
        form$Mnname$Mnsymbol = symbol;
        // The queues are reset at the start of each run, so running it again discards the previous
        // pass's entries instead of doubling them.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
        Runnable runnableAgain;
        try {
            runnableAgain = (Runnable) runtimeModuleAgain;
        } catch (ClassCastException e) {
            throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
        }
        runnableAgain.run();
        // In the REPL everything is applied at once; otherwise it is queued for $define
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit3, lambda$Fn2), $result);
        else
            addToGlobalVars(Lit3, lambda$Fn3);
        // The service UUID global. In the REPL the string is bound at once; otherwise a
        // zero-argument thunk is queued under the same name, and $define stores whatever that
        // thunk returns.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit7,
                    "952cc3a7-1801-4c07-b141-e1e3964f54b5"), $result);
        } else {
            addToGlobalVars(Lit7, lambda$Fn5);
        }
        // Same pattern for the characteristic UUID, which the note sender passes as the second
        // argument to WriteStrings.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit8,
                    "ea30277b-d7a5-4eeb-af70-6179c45d7ee6"), $result);
        } else {
            addToGlobalVars(Lit8, lambda$Fn6);
        }
        // g$device_mac gets its starting value here. AfterPicking replaces it with the first word
        // of the chosen entry and then reads it back for the connect call.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Lit14, ""), $result);
        } else {
            addToGlobalVars(Lit14, lambda$Fn7);
        }
        // Form properties are set one by one in the REPL. Otherwise they are wrapped in a Promise
        // so that $define forces them exactly once, before any component is created.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(symbol, Lit15, "This application is used for learning and communication purposes. \n\n Buy Example Vendor Pico 2 W Kit to get more information.\n\n                           --- www.vendor.example",Lit16);
            runtime.setAndCoerceProperty$Ex(symbol, Lit17, Boolean.TRUE,Lit18);
            runtime.setAndCoerceProperty$Ex(symbol, Lit19,Lit20,Lit21);
            runtime.setAndCoerceProperty$Ex(symbol, Lit22,"BLE Piano",Lit16);
            runtime.setAndCoerceProperty$Ex(symbol, Lit23,"pianob-icon.png",Lit16);
            runtime.setAndCoerceProperty$Ex(symbol, Lit24,Lit25,Lit21);
            runtime.setAndCoerceProperty$Ex(symbol, Lit26,Lit27,Lit21);
            runtime.setAndCoerceProperty$Ex(symbol, Lit28,"landscape",Lit16);
            runtime.setAndCoerceProperty$Ex(symbol, Lit29,Boolean.TRUE,Lit18);
            runtime.setAndCoerceProperty$Ex(symbol, Lit30,Boolean.FALSE,Lit18);
            runtime.setAndCoerceProperty$Ex(symbol, Lit31,"Responsive",Lit16);
            runtime.setAndCoerceProperty$Ex(symbol, Lit32,"My piano",Lit16);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(symbol, Lit33, "1.1",  Lit16),  $result);
        } else {
            addToFormDoAfterCreation(new Promise(lambda$Fn8));
        }
        // Binds the Initialize handler under Screen1$Initialize, the name lookupHandler builds
        // from Screen1 and Initialize.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit35, Screen1$Initialize);
        } else {
            addToFormEnvironment(Lit35, Screen1$Initialize);
        }
        // In the REPL the form registers for delegation with EventDispatcher immediately.
        // Otherwise a (component . event) pair is queued and registered in $define after the form
        // has bound itself.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
                    "Screen1",
                    "Initialize");
        } else {
            addToEvents(symbol, Lit36);
        }
        // Each component field is cleared before its declaration. The queued descriptor records
        // the container name, the class name, the component name and the property thunk, in that
        // order; $define reads them with car, cadr, caddr and cadddr.
        HorizontalArrangement1 = null;
        // HorizontalArrangement1 sits directly in the form, so its container is the form symbol.
        // The REPL and queued paths name the class through two separate string literals holding
        // the same text.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, Lit37, Lit38, lambda$Fn9), $result);
        } else {
            addToComponents(symbol, Lit45, Lit38, lambda$Fn10);
        }
        ButtonC = null;
        // The note buttons name HorizontalArrangement1 as their container. This works because
        // $define creates components in declaration order and the arrangement is declared first.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit38, Lit46, Lit47, lambda$Fn11), $result);
        } else {
            addToComponents(Lit38, Lit58, Lit47, lambda$Fn12);
        }
        // The same bind-then-register pair repeats for every button below, and each click handler
        // passes its own note name to the shared sender.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit59, ButtonC$Click);
        } else {
            addToFormEnvironment(Lit59, ButtonC$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
                    "ButtonC",
                    "Click");
        } else {
            addToEvents(Lit47, Lit60);
        }
        ButtonD = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit38, Lit61, Lit62, lambda$Fn13), $result);
        } else {
            addToComponents(Lit38, Lit66, Lit62, lambda$Fn14);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit67, ButtonD$Click);
        } else {
            addToFormEnvironment(Lit67, ButtonD$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
                    "ButtonD",
                    "Click");
        } else {
            addToEvents(Lit62, Lit60);
        }
        ButtonE = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit38, Lit68, Lit69, lambda$Fn15), $result);
        } else {
            addToComponents(Lit38, Lit73, Lit69, lambda$Fn16);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit74, ButtonE$Click);
        } else {
            addToFormEnvironment(Lit74, ButtonE$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
                    "ButtonE",
                    "Click");
        } else {
            addToEvents(Lit69, Lit60);
        }
        ButtonF = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit38, Lit75, Lit76, lambda$Fn17), $result);
        } else {
            addToComponents(Lit38, Lit80, Lit76, lambda$Fn18);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit81, ButtonF$Click);
        } else {
            addToFormEnvironment(Lit81, ButtonF$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
                    "ButtonF",
                    "Click");
        } else {
            addToEvents(Lit76, Lit60);
        }
        ButtonG = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit38, Lit82, Lit83, lambda$Fn19), $result);
        } else {
            addToComponents(Lit38, Lit87, Lit83, lambda$Fn20);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit88, ButtonG$Click);
        } else {
            addToFormEnvironment(Lit88, ButtonG$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
                    "ButtonG",
                    "Click");
        } else {
            addToEvents(Lit83, Lit60);
        }
        ButtonA = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit38, Lit89, Lit90, lambda$Fn21), $result);
        } else {
            addToComponents(Lit38, Lit94, Lit90, lambda$Fn22);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit95, ButtonA$Click);
        } else {
            addToFormEnvironment(Lit95, ButtonA$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
                    "ButtonA",
                    "Click");
        } else {
            addToEvents(Lit90, Lit60);
        }
        ButtonB = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit38, Lit96, Lit97, lambda$Fn23), $result);
        } else {
            addToComponents(Lit38, Lit101, Lit97, lambda$Fn24);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit102, ButtonB$Click);
        } else {
            addToFormEnvironment(Lit102, ButtonB$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
                    "ButtonB",
                    "Click");
        } else {
            addToEvents(Lit97, Lit60);
        }
        // ButtonHC shows the same letter as ButtonC but sends a different note name from its click
        // handler.
        ButtonHC = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit38, Lit103, Lit104, lambda$Fn25), $result);
        } else {
            addToComponents(Lit38, Lit108, Lit104, lambda$Fn26);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit109, ButtonHC$Click);
        } else {
            addToFormEnvironment(Lit109, ButtonHC$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
                    "ButtonHC",
                    "Click");
        } else {
            addToEvents(Lit104, Lit60);
        }
        // VerticalArrangement1 is also placed in HorizontalArrangement1. The image, spacer, status
        // label and list picker declared after it go inside it.
        VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit38, Lit110, Lit111, lambda$Fn27), $result);
        } else {
            addToComponents(Lit38, Lit112, Lit111, lambda$Fn28);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit111, Lit113, Lit114, lambda$Fn29), $result);
        } else {
            addToComponents(Lit111, Lit118, Lit114, lambda$Fn30);
        }
        BLANK2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit111, Lit119, Lit120, lambda$Fn31), $result);
        } else {
            addToComponents(Lit111, Lit122, Lit120, lambda$Fn32);
        }
        bluetoothStatusLabel = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit111, Lit123, Lit124, lambda$Fn33), $result);
        } else {
            addToComponents(Lit111, Lit129, Lit124, lambda$Fn34);
        }
        bluetoothListPicker = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit111, Lit130, Lit131, lambda$Fn35), $result);
        } else {
            addToComponents(Lit111, Lit139, Lit131, lambda$Fn36);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit146, bluetoothListPicker$AfterPicking);
        } else {
            addToFormEnvironment(Lit146, bluetoothListPicker$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
                    "bluetoothListPicker",
                    "AfterPicking");
        } else {
            addToEvents(Lit131, Lit147);
        }
        // The clock and the BLE component sit in the form and get FALSE instead of a property
        // thunk. $define's property pass therefore skips them, but they still receive Initialize.
        bluetoothClock = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, Lit148, Lit149, Boolean.FALSE), $result);
        } else {
            addToComponents(symbol, Lit150, Lit149, Boolean.FALSE);
        }
        BluetoothLE1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symbol, Lit151, Lit4, Boolean.FALSE), $result);
        } else {
            addToComponents(symbol, Lit152, Lit4, Boolean.FALSE);
        }
        // Three BLE events are bound and registered the same way as the button clicks; they drive
        // the picker and the status label.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit160, BluetoothLE1$DeviceFound);
        } else {
            addToFormEnvironment(Lit160, BluetoothLE1$DeviceFound);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
                    "BluetoothLE1",
                    "DeviceFound");
        } else {
            addToEvents(Lit4, Lit161);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit163, BluetoothLE1$Connected);
        } else {
            addToFormEnvironment(Lit163, BluetoothLE1$Connected);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
                    "BluetoothLE1",
                    "Connected");
        } else {
            addToEvents(Lit4, Lit164);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit166, BluetoothLE1$Disconnected);
        } else {
            addToFormEnvironment(Lit166, BluetoothLE1$Disconnected);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St,
                    "BluetoothLE1",
                    "Disconnected");
        } else {
            addToEvents(Lit4, Lit167);
        }
        // Runs after every declaration has been applied or queued.
        runtime.initRuntime();
    }

    static Object lambda2() {
        return null;
    }

    // Sends the note to the connected device, followed by "*"
    static Object lambda3(Object $Note) throws Throwable {
        // When IsDeviceConnected is false, nothing is written and Values.empty is returned, so
        // taps made without a connection are dropped. Otherwise WriteStrings receives the service
        // UUID global, the characteristic UUID global, FALSE, and the joined note; for example,
        // NOTE_D4 goes out as NOTE_D4*. The globals are read at call time with the null value as
        // fallback, and a Package argument raises an Unbound Variable error instead of being sent.
        return (runtime.getProperty$1(Lit4, Lit5) != Boolean.FALSE ? runtime.callComponentMethod(Lit4, Lit6, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2($Note instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit9), " is not bound in the current context"), "Unbound Variable") : $Note, "*"), Lit10, "join")), Lit11) : Values.empty);
    }

    /**
     * Sets classic mode on the compat activity ahead of the base onCreate, so the setting is
     * already in place for everything the base call does.
     */
    @Override
    public void onCreate(Bundle icicle) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Returns the static one-argument procedure created in the constructor, not a new object.
     */
    static Procedure lambda4() {
        return lambda$Fn4;
    }

    /**
     * Same steps as lambda3, but using the twin type lists Lit12 and Lit13. The two bodies must
     * change together so that both copies of the note sender behave alike.
     */
    static Object lambda5(Object $Note) throws Throwable {
        return (runtime.getProperty$1(Lit4, Lit5) != Boolean.FALSE ? runtime.callComponentMethod(Lit4, Lit6, LList.list4(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit7, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.lookupGlobalVarInCurrentFormEnvironment(Lit8, runtime.$Stthe$Mnnull$Mnvalue$St), Boolean.FALSE, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2($Note instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit9), " is not bound in the current context"), "Unbound Variable") : $Note, "*"), Lit12, "join")), Lit13) : Values.empty);
    }

    static String lambda6() {
        return "952cc3a7-1801-4c07-b141-e1e3964f54b5";
    }

    static String lambda7() {
        return "ea30277b-d7a5-4eeb-af70-6179c45d7ee6";
    }

    static String lambda8() {
        return "";
    }

    /**
     * Applies the same form property values as the REPL branch of run, in the same order; only the
     * last setter's result is returned.
     */
    static Object lambda9() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit0, Lit15, "This application is used for learning and communication purposes. \n\n Buy Example Vendor Pico 2 W Kit to get more information.\n\n                           --- www.vendor.example",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit17, Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit19,Lit20,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit22,"BLE Piano",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit23,"pianob-icon.png",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit24,Lit25,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit26,Lit27,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit28,"landscape",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit29,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit30,Boolean.FALSE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit31,"Responsive",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit0, Lit32,"My piano",Lit16);
        return runtime.setAndCoerceProperty$Ex(Lit0, Lit33, "1.1",  Lit16);
    }

    /**
     * Makes this the current form for the runtime, then starts BLE scanning with no arguments.
     * Devices found afterwards arrive through DeviceFound.
     */
    public Object Screen1$Initialize() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(Lit4, Lit34, LList.Empty, LList.Empty);
    }

    /**
     * Sets HorizontalArrangement1's two alignments, height and width. Its width uses the same
     * value (Lit44) that the buttons use for height. lambda11 repeats these steps and must be kept
     * equal to them.
     */
    static Object lambda10() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit38,Lit19,Lit20,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit38,Lit39,Lit40,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit38,Lit41,Lit42,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit38,Lit43,Lit44,Lit21);
    }

    static Object lambda11() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit38,Lit19,Lit20,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit38,Lit39,Lit40,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit38,Lit41,Lit42,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit38,Lit43,Lit44,Lit21);
    }

    /**
     * Sets ButtonC's background color, bold face, font size 30, typeface asset, height, letter,
     * text color and width. Each later note button follows this same order with its own color
     * constants and letter.
     */
    static Object lambda12() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit47,Lit48,Lit49,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit47,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit47,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit47,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit47,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit47,Lit54,"C",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit47,Lit55,Lit56,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit47,Lit43,Lit57,Lit21);
    }

    /**
     * Copy of lambda12; change both together if a ButtonC property changes.
     */
    static Object lambda13() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit47,Lit48,Lit49,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit47,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit47,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit47,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit47,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit47,Lit54,"C",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit47,Lit55,Lit56,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit47,Lit43,Lit57,Lit21);
    }

    /**
     * Fetches the sender from p$sendNote at click time instead of holding a reference, so a
     * rebinding made after startup is picked up. If the name is unbound, the null value is fetched
     * instead.
     */
    public Object ButtonC$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), "NOTE_C4");
    }

    /**
     * ButtonD's setters, in ButtonC's order, using its own background and text color constants;
     * lambda15 repeats them.
     */
    static Object lambda14() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit62,Lit48,Lit63,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit62,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit62,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit62,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit62,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit62,Lit54,"D",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit62,Lit55,Lit64,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit62,Lit43,Lit65,Lit21);
    }

    static Object lambda15() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit62,Lit48,Lit63,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit62,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit62,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit62,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit62,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit62,Lit54,"D",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit62,Lit55,Lit64,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit62,Lit43,Lit65,Lit21);
    }

    /**
     * Same lookup-and-call path as ButtonC$Click, with a different note name.
     */
    public Object ButtonD$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), "NOTE_D4");
    }

    /**
     * ButtonE's setters, in ButtonC's order, with its own colors; lambda17 repeats them.
     */
    static Object lambda16() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit69,Lit48,Lit70,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit69,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit69,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit69,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit69,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit69,Lit54,"E",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit69,Lit55,Lit71,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit69,Lit43,Lit72,Lit21);
    }

    static Object lambda17() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit69,Lit48,Lit70,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit69,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit69,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit69,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit69,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit69,Lit54,"E",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit69,Lit55,Lit71,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit69,Lit43,Lit72,Lit21);
    }

    /**
     * Same lookup-and-call path as ButtonC$Click.
     */
    public Object ButtonE$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), "NOTE_E4");
    }

    /**
     * ButtonF's setters, in ButtonC's order, with its own colors; lambda19 repeats them.
     */
    static Object lambda18() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit76,Lit48,Lit77,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit76,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit76,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit76,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit76,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit76,Lit54,"F",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit76,Lit55,Lit78,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit76,Lit43,Lit79,Lit21);
    }

    static Object lambda19() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit76,Lit48,Lit77,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit76,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit76,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit76,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit76,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit76,Lit54,"F",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit76,Lit55,Lit78,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit76,Lit43,Lit79,Lit21);
    }

    /**
     * Same lookup-and-call path as ButtonC$Click.
     */
    public Object ButtonF$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), "NOTE_F4");
    }

    /**
     * ButtonG's setters, in ButtonC's order, with its own colors; lambda21 repeats them.
     */
    static Object lambda20() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit83,Lit48,Lit84,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit83,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit83,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit83,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit83,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit83,Lit54,"G",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit83,Lit55,Lit85,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit83,Lit43,Lit86,Lit21);
    }

    static Object lambda21() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit83,Lit48,Lit84,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit83,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit83,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit83,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit83,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit83,Lit54,"G",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit83,Lit55,Lit85,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit83,Lit43,Lit86,Lit21);
    }

    /**
     * Same lookup-and-call path as ButtonC$Click.
     */
    public Object ButtonG$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), "NOTE_G4");
    }

    /**
     * ButtonA's setters, in ButtonC's order, with its own colors; lambda23 repeats them.
     */
    static Object lambda22() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit90,Lit48,Lit91,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit90,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit90,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit90,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit90,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit90,Lit54,"A",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit90,Lit55,Lit92,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit90,Lit43,Lit93,Lit21);
    }

    static Object lambda23() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit90,Lit48,Lit91,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit90,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit90,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit90,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit90,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit90,Lit54,"A",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit90,Lit55,Lit92,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit90,Lit43,Lit93,Lit21);
    }

    /**
     * Same lookup-and-call path as ButtonC$Click.
     */
    public Object ButtonA$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), "NOTE_A4");
    }

    /**
     * ButtonB's setters, in ButtonC's order, with its own colors; lambda25 repeats them.
     */
    static Object lambda24() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit97,Lit48,Lit98,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit97,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit97,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit97,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit97,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit97,Lit54,"B",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit97,Lit55,Lit99,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit97,Lit43,Lit100,Lit21);
    }

    static Object lambda25() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit97,Lit48,Lit98,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit97,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit97,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit97,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit97,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit97,Lit54,"B",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit97,Lit55,Lit99,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit97,Lit43,Lit100,Lit21);
    }

    /**
     * Same lookup-and-call path as ButtonC$Click.
     */
    public Object ButtonB$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), "NOTE_B4");
    }

    /**
     * ButtonHC's setters. They reuse the letter C with different color constants, and lambda27
     * repeats them.
     */
    static Object lambda26() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit104,Lit48,Lit105,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit104,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit104,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit104,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit104,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit104,Lit54,"C",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit104,Lit55,Lit106,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit104,Lit43,Lit107,Lit21);
    }

    static Object lambda27() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit104,Lit48,Lit105,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit104,Lit50,Boolean.TRUE,Lit18);
        runtime.setAndCoerceProperty$Ex(Lit104,Lit51,Lit52,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit104,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit104,Lit41,Lit44,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit104,Lit54,"C",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit104,Lit55,Lit106,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit104,Lit43,Lit107,Lit21);
    }

    /**
     * Same lookup-and-call path as ButtonC$Click, sending the higher C note name.
     */
    public Object ButtonHC$Click() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3, runtime.$Stthe$Mnnull$Mnvalue$St), "NOTE_C5");
    }

    /**
     * Sets VerticalArrangement1's alignments and gives Lit44 to both its height and width;
     * lambda29 repeats these steps.
     */
    static Object lambda28() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit111,Lit19,Lit20,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit111,Lit39,Lit40,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit111,Lit41,Lit44,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit111,Lit43,Lit44,Lit21);
    }

    static Object lambda29() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit111,Lit19,Lit20,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit111,Lit39,Lit40,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit111,Lit41,Lit44,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit111,Lit43,Lit44,Lit21);
    }

    /**
     * Sets Image1's height, picture asset and width; lambda31 repeats them.
     */
    static Object lambda30() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit114,Lit41,Lit115,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit114,Lit116,"pianob.png",Lit16);
        return runtime.setAndCoerceProperty$Ex(Lit114,Lit43,Lit117,Lit21);
    }

    static Object lambda31() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit114,Lit41,Lit115,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit114,Lit116,"pianob.png",Lit16);
        return runtime.setAndCoerceProperty$Ex(Lit114,Lit43,Lit117,Lit21);
    }

    /**
     * Only the height is set and no component is placed inside BLANK2, so it serves as vertical
     * spacing between the image and the label.
     */
    static Object lambda32() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit120,Lit41,Lit121,Lit21);
    }

    static Object lambda33() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit120,Lit41,Lit121,Lit21);
    }

    /**
     * Sets the status label's starting font, text, alignment and color. The starting color
     * constant Lit128 differs from the Lit165 that the Disconnected handler applies later.
     */
    static Object lambda34() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit124,Lit51,Lit125,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit124,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit124,Lit54,"disconnected",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit124,Lit126,Lit127,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit124,Lit55,Lit128,Lit21);
    }

    static Object lambda35() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit124,Lit51,Lit125,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit124,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit124,Lit54,"disconnected",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit124,Lit126,Lit127,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit124,Lit55,Lit128,Lit21);
    }

    /**
     * Sets the list picker's colors, font size, button text and item colors. The picker's Title
     * gets the same text as the form title; lambda37 repeats these steps.
     */
    static Object lambda36() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit131,Lit48,Lit132,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit131,Lit51,Lit133,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit131,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit131,Lit134,Lit135,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit131,Lit136,Lit137,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit131,Lit54,"Connect",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit131,Lit55,Lit138,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit131,Lit32,"My piano",Lit16);
    }

    static Object lambda37() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Lit131,Lit48,Lit132,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit131,Lit51,Lit133,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit131,Lit53,"JetBrainsMono-Regular.ttf",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit131,Lit134,Lit135,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit131,Lit136,Lit137,Lit21);
        runtime.setAndCoerceProperty$Ex(Lit131,Lit54,"Connect",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit131,Lit55,Lit138,Lit21);
        return runtime.setAndCoerceProperty$Ex(Lit131,Lit32,"My piano",Lit16);
    }

    // Takes the first word of the picked entry as the device address and connects to it
    public Object bluetoothListPicker$AfterPicking() throws Throwable {
        runtime.setThisForm();
        // The label is updated before the connect call, and the Connected or Disconnected handler
        // overwrites this text later.
        runtime.setAndCoerceProperty$Ex(Lit124,Lit54,"connecting...",Lit16);
        runtime.setAndCoerceProperty$Ex(Lit124,Lit55,Lit140,Lit21);
        // Example: a Selection of "X Y" splits into X and Y, and position 1 gives X; an entry with
        // no spaces is used whole. The address is stored as a global first and then read back for
        // ConnectWithAddress, so g$device_mac keeps the last address picked.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit14,
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                        LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit$Mnat$Mnspaces,
                                        LList.list1(
                                                runtime.getProperty$1(Lit131,Lit141)
                                        ),
                                        Lit142,
                                        "split at spaces"),
                                Lit127),
                        Lit143,
                        "select list item"));
        return runtime.callComponentMethod(Lit4, Lit144,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit14,runtime.$Stthe$Mnnull$Mnvalue$St)),Lit145);
    }

    /**
     * Rebuilds the picker's Elements from scratch on every event. DeviceList is split on commas
     * and each piece is kept only when lambda$Fn37 returns true; for example, "a,null b,c" yields
     * a and c. Pieces keep any spaces next to the commas, because the split is on the comma alone.
     */
    public Object BluetoothLE1$DeviceFound() throws Throwable {
        runtime.setThisForm();
        return runtime.setAndCoerceProperty$Ex(Lit131,Lit153,
                runtime.yailListFilter(lambda$Fn37,
                               runtime.callYailPrimitive(runtime.string$Mnsplit,
                                       LList.list2(runtime.getProperty$1(Lit4,Lit157),","),
                                       Lit158,"split")),
                Lit159);
    }

    // Keeps only device entries that do not contain "null"
    static Object lambda38(Object $item) throws Throwable {
        // Any entry containing null anywhere is removed, not just an entry equal to it, because
        // the test is a plain substring search. Negating it makes true mean keep. A Package
        // argument raises an Unbound Variable error.
        return (runtime.callYailPrimitive(runtime.yail$Mnnot,
                LList.list1(runtime.callYailPrimitive(runtime.string$Mncontains,
                        LList.list2($item instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Lit154), " is not bound in the current context"), "Unbound Variable") : $item,"null"),
                        Lit155,
                        "string contains")),
                Lit156,
                "not"));
    }

    /**
     * Only the label's text and color change. g$device_mac and the picker entries stay as they
     * were.
     */
    public Object BluetoothLE1$Connected() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(Lit124,Lit54,"connected",Lit16);
        return runtime.setAndCoerceProperty$Ex(Lit124,Lit55,Lit162,Lit21);
    }

    /**
     * Resets the label's text and color only; this handler neither reconnects nor restarts
     * scanning.
     */
    public Object BluetoothLE1$Disconnected() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(Lit124,Lit54,"disconnected",Lit16);
        return runtime.setAndCoerceProperty$Ex(Lit124,Lit55,Lit165,Lit21);
    }

    /**
     * Supplies the class-name part of generic handler names in dispatchGenericEvent; for example,
     * a Button instance yields Button. A null component throws NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {
    }

    /**
     * Logs, then binds. Putting a name that is already bound replaces its earlier value.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, value));
        form$Mnenvironment.put(name, value);
    }

    /**
     * Returns defaultValue when the environment has not been created yet or the name is unbound,
     * so callers can probe for missing entries without an exception.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        Environment environment = form$Mnenvironment;
        return environment != null && environment.isBound(name) ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * FALSE is the not-found marker. dispatchGenericEvent tests for it, and $define uses this
     * overload to fetch each component's container.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name,  Boolean.FALSE);
    }

    /**
     * Unlike the lookup above, there is no null check here, so call it only after run has created
     * the environment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Writes into the globals environment, not the form environment; $define calls this with each
     * queued thunk's result.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0,
                "Adding ~A to env ~A with value ~A",
                name,
                global$Mnvar$Mnenvironment,
                value));
        global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Prepends a (component . event) pair. $define walks this list without reversing it, so
     * registration happens in reverse declaration order.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-item descriptor. $define reverses the list so that containers are built
     * before their children.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), components$Mnto$Mncreate);
    }

    /**
     * Prepends (name thunk). $define reverses the list and calls each thunk, so globals are
     * assigned in declaration order.
     */
    public void addToGlobalVars(Object var, Object valueThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valueThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a thunk or promise; $define reverses the list and forces each one in declaration
     * order.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the error's string form to RetValManager; a null error is passed on as null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by calling getMessage through Kawa's named-part lookup, so any object with
     * that method works. The alert is headed by the YailRuntimeError's error type, or Runtime
     * Error for anything else, and offers End Application. Failures while building the alert are
     * rethrown unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Routes a component event to its handler. If the name is unbound, delegation for that name
     * and event is unregistered and false is returned. Returns true only when the handler
     * completes, or stops with a StopBlocksExecution whose throwName result is not FALSE. Other
     * errors are reported through processException and leave the result false.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        try {
            SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
            boolean boundInFormEnvironment = isBoundInFormEnvironment(registeredObject);
            boolean handled = false;
            if (boundInFormEnvironment) {
                // Identity check: if a different object is bound under the name, the handler is
                // not called and false is returned.
                if (lookupInFormEnvironment(registeredObject) == componentObject) {
                    Object handler = lookupHandler(registeredComponentName, eventName);
                    boolean isForm = true;
                    try {
                        // Event arguments become a Kawa list that is spread as the handler's
                        // parameters.
                        Scheme.apply.apply2(handler, LList.makeList(args, 0));
                        handled = true;
                    } catch (StopBlocksExecution exception) {
                        if (throw_name.throwName.apply1(exception) != Boolean.FALSE) {
                            handled = true;
                        }
                    } catch (PermissionException exception) {
                        // A permission failure on the form's own PermissionNeeded event becomes an
                        // alert. Any other case raises PermissionDenied with the missing
                        // permission's name.
                        exception.printStackTrace();
                        if (this != componentObject) {
                            isForm = false;
                        }
                        if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                            processException(exception);
                        } else {
                            PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                        }
                    } catch (Throwable exception) {
                        androidLogForm(exception.getMessage());
                        exception.printStackTrace();
                        processException(exception);
                    }
                }
            } else {
                EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            }
            return handled;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks for a catch-all handler named any$, the component's class simple name, $, and the
     * event; for example, any$Button$Click. It passes the component, the not-already-handled flag
     * and the event arguments. run binds no such names, so nothing runs unless one is bound later.
     * StopBlocksExecution is ignored, and permission and other errors are handled as in
     * dispatchEvent.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object[] nameParts = new Object[4];
        boolean isForm = false;
        nameParts[0] = "any$";
        nameParts[1] = getSimpleName(componentObject);
        nameParts[2] = "$";
        nameParts[3] = eventName;
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(nameParts));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution execution) {
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == componentObject) {
                    isForm = true;
                }
                if (isForm && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Turns both names into strings, keeping null as null, and looks up the combined event name;
     * for example, ButtonC and Click give ButtonC$Click, the symbol run binds that handler under.
     * Returns FALSE when it is missing.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Builds the screen from the queues run fills, and the order matters. The form binds itself
     * before any component is made, form property promises are forced first, components are
     * created parents first, then globals are evaluated, then every property thunk runs, and only
     * then is Initialize called. A YailRuntimeError in the later stages becomes an alert, while
     * other throwables are rethrown unchecked.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from run is reported but does not stop $define, which carries on
                // with whatever was queued before the failure.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Screen1 = this;
            // Binding the form under its own name lets descriptors whose container is Screen1 find
            // this instance in the container lookup below.
            addToFormEnvironment(Lit0, this);
            Pair eventPair;
            // Registers each queued (component . event) pair with EventDispatcher. car is the
            // component name and cdr the event name, each turned into a string, with null staying
            // null.
            for (Object eventList = events$Mnto$Mnregister; eventList != LList.Empty; eventList = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) eventList;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, eventList);
                }
                Object eventInfo = eventPair.getCar();
                Object componentNameValue = lists.car.apply1(eventInfo);
                String eventName = null;
                String componentName = componentNameValue == null ? null : componentNameValue.toString();
                Object eventNameValue = lists.cdr.apply1(eventInfo);
                if (eventNameValue != null) {
                    eventName = eventNameValue.toString();
                }
                EventDispatcher.registerEventForDelegation(this, componentName, eventName);
            }
            try {
                // Reversed once and reused by all three component passes below, so each pass walks
                // in declaration order.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Consing puts this entry at the head of the globals list, so after the reversal
                // below it is evaluated after every declared global.
                addToGlobalVars(Lit2, lambda$Fn1);
                Pair thunkPair;
                for (Object thunkList = lists.reverse(form$Mndo$Mnafter$Mncreation); thunkList != LList.Empty; thunkList = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) thunkList;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, thunkList);
                    }
                    // force evaluates each promise once; here that runs the form property setters
                    // before any component exists.
                    misc.force(thunkPair.getCar());
                }
                // Create the components and bind them to their fields and names
                Pair descriptorPair;
                for (Object descriptorList = components; descriptorList != LList.Empty; descriptorList = descriptorPair.getCdr()) {
                    try {
                        descriptorPair = (Pair) descriptorList;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, descriptorList);
                    }
                    Object componentInfo = descriptorPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound, so a child declared before its parent
                    // would receive FALSE here. Invoke.make builds the class with the container as
                    // its constructor argument.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new component into the field with the same name; a name with no
                    // matching field fails here.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the component by name lets later descriptors use it as their
                    // container and lets dispatchEvent compare it with the event source.
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                Pair varPair;
                for (Object varList = lists.reverse(global$Mnvars$Mnto$Mncreate); varList != LList.Empty; varList = varPair.getCdr()) {
                    try {
                        varPair = (Pair) varList;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, varList);
                    }
                    Object varAndThunk = varPair.getCar();
                    Object var = lists.car.apply1(varAndThunk);
                    Object valueThunk = lists.cadr.apply1(varAndThunk);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each thunk is called with no arguments, and its result, not the thunk
                    // itself, is stored under the name.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valueThunk));
                }
                // Run each component's init thunk, then call Initialize on every component
                Object remaining = components;
                WrongType wrongType;
                while (true) {
                    if (remaining != LList.Empty) {
                        Pair componentPair;
                        try {
                            componentPair = (Pair) remaining;
                        } catch (ClassCastException e) {
                            wrongType = new WrongType(e, "arg0", -2, remaining);
                            break;
                        }
                        Object componentInfo = componentPair.getCar();
                        Object initThunk = lists.cadddr.apply1(componentInfo);
                        // FALSE marks a component with no property thunk, such as bluetoothClock
                        // and BluetoothLE1.
                        if (initThunk != Boolean.FALSE) {
                            Scheme.applyToArgs.apply1(initThunk);
                        }
                        remaining = componentPair.getCdr();
                        continue;
                    }
                    // Second pass over the same list. Initialize is called only after every
                    // property thunk has run, and each component is read back from its field.
                    remaining = components;
                    while (true) {
                        if (remaining == LList.Empty) {
                            // Normal exit once the second pass reaches the end of the list.
                            return;
                        }
                        Pair componentPair;
                        try {
                            componentPair = (Pair) remaining;
                        } catch (ClassCastException e) {
                            wrongType = new WrongType(e, "arg0", -2, remaining);
                            break;
                        }
                        Object componentInfo = componentPair.getCar();
                        Object componentName = lists.caddr.apply1(componentInfo);
                        callInitialize(SlotGet.field.apply2(this, componentName));
                        remaining = componentPair.getCdr();
                    }
                    break;
                }
                // A malformed list ends either pass, and its WrongType is thrown here after the
                // loops.
                throw wrongType;
            } catch (YailRuntimeError err) {
                // Only a YailRuntimeError is turned into an alert here; anything else reaches the
                // outer rethrow.
                processException(err);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Entry point that $define calls. It swaps in VoidConsumer so values written during
     * declaration are discarded, captures any throwable, and hands it together with the saved
     * consumer to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable e;
        try {
            run(instance);
            e = null;
        } catch (Throwable thrown) {
            e = thrown;
        }
        ModuleBody.runCleanup(instance, e, consumer);
    }

    /**
     * Throws any Throwable without declaring it: the cast to the type parameter is unchecked and
     * erased. Callers can therefore write throw rethrow$(e) in methods that declare no checked
     * exceptions, and the exception propagates unchanged; no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
