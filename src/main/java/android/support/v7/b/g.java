/*
 * Holds int constants, one per name, for Java code to use in place of literal numbers. The class
 * has no methods and no state beyond these fields, so nothing here depends on call order. Each
 * field is a static final int set from a literal, which makes it a compile-time constant. javac
 * copies the number into every class that reads it, so a changed value reaches a caller only after
 * that caller is recompiled. File order is not numeric order and has no effect on any value.
 */
package android.support.v7.b;

public final class g {
    public static final int action0 = 2131624065;
    public static final int action_bar = 2131624034;
    /**
     * The values in this class run from 2131623936 (this field) to 2131624077 (end_padder). That
     * span of 142 numbers holds 93 fields, so at least 49 numbers in between are unused.
     */
    public static final int action_bar_activity_content = 2131623936;
    public static final int action_bar_container = 2131624033;
    public static final int action_bar_root = 2131624029;
    public static final int action_bar_spinner = 2131623937;
    public static final int action_bar_subtitle = 2131624003;
    public static final int action_bar_title = 2131624002;
    public static final int action_context_bar = 2131624035;
    public static final int action_divider = 2131624069;
    public static final int action_menu_divider = 2131623938;
    public static final int action_menu_presenter = 2131623939;
    public static final int action_mode_bar = 2131624031;
    public static final int action_mode_bar_stub = 2131624030;
    public static final int action_mode_close_button = 2131624004;
    public static final int activity_chooser_view_content = 2131624005;
    public static final int alertTitle = 2131624017;
    public static final int beginning = 2131623984;
    public static final int buttonPanel = 2131624012;
    public static final int cancel_action = 2131624066;
    public static final int checkbox = 2131624026;
    public static final int chronometer = 2131624072;
    public static final int collapseActionView = 2131623989;
    public static final int contentPanel = 2131624018;
    public static final int custom = 2131624024;
    public static final int customPanel = 2131624023;
    public static final int decor_content_parent = 2131624032;
    public static final int default_activity_button = 2131624008;
    /**
     * disableHome, homeAsUp, none, showCustom, showHome, showTitle and useLogo take the seven
     * consecutive values 2131623950 to 2131623956, even though the file scatters them among other
     * names.
     */
    public static final int disableHome = 2131623950;
    public static final int edit_query = 2131624036;
    public static final int end = 2131623968;
    public static final int end_padder = 2131624077;
    public static final int expand_activities_button = 2131624006;
    public static final int expanded_menu = 2131624025;
    public static final int home = 2131623940;
    public static final int homeAsUp = 2131623951;
    public static final int icon = 2131624010;
    public static final int ifRoom = 2131623990;
    public static final int image = 2131624007;
    public static final int info = 2131624076;
    public static final int line1 = 2131624070;
    public static final int line3 = 2131624074;
    public static final int listMode = 2131623947;
    public static final int list_item = 2131624009;
    public static final int media_actions = 2131624068;
    public static final int middle = 2131623985;
    public static final int multiply = 2131623974;
    public static final int never = 2131623991;
    public static final int none = 2131623952;
    public static final int normal = 2131623948;
    public static final int parentPanel = 2131624014;
    public static final int progress_circular = 2131623942;
    public static final int progress_horizontal = 2131623943;
    public static final int radio = 2131624028;
    public static final int screen = 2131623975;
    public static final int scrollIndicatorDown = 2131624022;
    public static final int scrollIndicatorUp = 2131624019;
    public static final int scrollView = 2131624020;
    /**
     * The ten search_ fields and submit_area fill the consecutive block 2131624037 to 2131624047.
     * For example, submit_area at 2131624045 sits between search_close_btn (2131624044) and
     * search_go_btn (2131624046).
     */
    public static final int search_badge = 2131624038;
    public static final int search_bar = 2131624037;
    public static final int search_button = 2131624039;
    public static final int search_close_btn = 2131624044;
    public static final int search_edit_frame = 2131624040;
    public static final int search_go_btn = 2131624046;
    public static final int search_mag_icon = 2131624041;
    public static final int search_plate = 2131624042;
    public static final int search_src_text = 2131624043;
    public static final int search_voice_btn = 2131624047;
    public static final int select_dialog_listview = 2131624048;
    public static final int shortcut = 2131624027;
    public static final int showCustom = 2131623953;
    public static final int showHome = 2131623954;
    public static final int showTitle = 2131623955;
    public static final int spacer = 2131624013;
    public static final int split_action_bar = 2131623944;
    public static final int src_atop = 2131623976;
    public static final int src_in = 2131623977;
    public static final int src_over = 2131623978;
    public static final int status_bar_latest_event_content = 2131624067;
    public static final int submit_area = 2131624045;
    public static final int tabMode = 2131623949;
    public static final int text = 2131624075;
    public static final int text2 = 2131624073;
    public static final int textSpacerNoButtons = 2131624021;
    public static final int time = 2131624071;
    public static final int title = 2131624011;
    public static final int title_template = 2131624016;
    public static final int topPanel = 2131624015;
    public static final int useLogo = 2131623956;
    public static final int wrap_content = 2131624001;
    public static final int withText = 2131623992;
    /**
     * always and up sit after wrap_content and withText, but their values, 2131623988 and
     * 2131623945, fall among the lower numbers. Only the value matters to code that reads them.
     */
    public static final int always = 2131623988;
    public static final int up = 2131623945;

}
