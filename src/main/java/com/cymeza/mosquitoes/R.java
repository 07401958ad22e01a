package com.cymeza.mosquitoes;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int bg1=0x7f020000;
        public static final int bg2=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int j12=0x7f020003;
        public static final int j14=0x7f020004;
        public static final int j16=0x7f020005;
        public static final int j20=0x7f020006;
        public static final int j22=0x7f020007;
        public static final int k12=0x7f020008;
        public static final int k14=0x7f020009;
        public static final int k16=0x7f02000a;
        public static final int k20=0x7f02000b;
        public static final int k22=0x7f02000c;
        public static final int mo1=0x7f02000d;
        public static final int mo2=0x7f02000e;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f090004;
        public static final int action_settings=0x7f090007;
        public static final int button1=0x7f090003;
        public static final int button2=0x7f090006;
        public static final int button3=0x7f090002;
        public static final int button4=0x7f090001;
        public static final int button5=0x7f090000;
        public static final int imageView1=0x7f090005;
    }
    public static final class layout {
        public static final int activity_home=0x7f030000;
        public static final int activity_main=0x7f030001;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int r12000=0x7f040000;
        public static final int r14000=0x7f040001;
        public static final int r17000=0x7f040002;
        public static final int r20000=0x7f040003;
        public static final int r22000=0x7f040004;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
