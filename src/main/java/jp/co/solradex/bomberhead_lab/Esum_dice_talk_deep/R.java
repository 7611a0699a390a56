package jp.co.solradex.bomberhead_lab.Esum_dice_talk_deep;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int c_select=0x7f020000;
        public static final int change_select=0x7f020001;
        public static final int d1=0x7f020002;
        public static final int d10=0x7f020003;
        public static final int d11=0x7f020004;
        public static final int d12=0x7f020005;
        public static final int d13=0x7f020006;
        public static final int d14=0x7f020007;
        public static final int d15=0x7f020008;
        public static final int d16=0x7f020009;
        public static final int d17=0x7f02000a;
        public static final int d18=0x7f02000b;
        public static final int d19=0x7f02000c;
        public static final int d2=0x7f02000d;
        public static final int d3=0x7f02000e;
        public static final int d4=0x7f02000f;
        public static final int d5=0x7f020010;
        public static final int d6=0x7f020011;
        public static final int d7=0x7f020012;
        public static final int d8=0x7f020013;
        public static final int d9=0x7f020014;
        public static final int girl001=0x7f020015;
        public static final int gradient=0x7f020016;
        public static final int haikei=0x7f020017;
        public static final int hatena=0x7f020018;
        public static final int ic_launcher=0x7f020019;
        public static final int icon=0x7f02001a;
        public static final int select=0x7f02001b;
        public static final int shuturyoku_haikei=0x7f02001c;
        public static final int title=0x7f02001d;
    }
    public static final class id {
        public static final int allview=0x7f080000;
        public static final int button1=0x7f080027;
        public static final int button2=0x7f080002;
        public static final int checkBox1=0x7f080014;
        public static final int checkBox10=0x7f08001d;
        public static final int checkBox11=0x7f08001e;
        public static final int checkBox12=0x7f08001f;
        public static final int checkBox13=0x7f080020;
        public static final int checkBox14=0x7f080021;
        public static final int checkBox15=0x7f080022;
        public static final int checkBox16=0x7f080023;
        public static final int checkBox17=0x7f080024;
        public static final int checkBox18=0x7f080025;
        public static final int checkBox19=0x7f080026;
        public static final int checkBox2=0x7f080015;
        public static final int checkBox3=0x7f080016;
        public static final int checkBox4=0x7f080017;
        public static final int checkBox5=0x7f080018;
        public static final int checkBox6=0x7f080019;
        public static final int checkBox7=0x7f08001a;
        public static final int checkBox8=0x7f08001b;
        public static final int checkBox9=0x7f08001c;
        public static final int imageView1=0x7f080001;
        public static final int myCell1=0x7f080003;
        public static final int myCell10=0x7f08000c;
        public static final int myCell11=0x7f08000d;
        public static final int myCell12=0x7f08000e;
        public static final int myCell13=0x7f08000f;
        public static final int myCell14=0x7f080010;
        public static final int myCell2=0x7f080004;
        public static final int myCell3=0x7f080005;
        public static final int myCell4=0x7f080006;
        public static final int myCell5=0x7f080007;
        public static final int myCell6=0x7f080008;
        public static final int myCell7=0x7f080009;
        public static final int myCell8=0x7f08000a;
        public static final int myCell9=0x7f08000b;
        public static final int nend=0x7f080011;
        public static final int textView1=0x7f080012;
        public static final int textView2=0x7f080029;
        public static final int textView23=0x7f080028;
        public static final int scrollView1=0x7f080013;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int koumoku=0x7f030001;
        public static final int shuturyoku1=0x7f030002;
    }
    public static final class raw {
        public static final int magical25=0x7f040000;
        public static final int se5=0x7f040001;
        public static final int thunder04=0x7f040002;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
        public static final int title_activity_d__shuturyoku=0x7f060005;
        public static final int title_activity_d__shuturyoku1=0x7f060006;
        public static final int title_activity_d__shuturyoku3=0x7f060007;
        public static final int title_activity_shuturyoku1=0x7f060003;
        public static final int title_activity_shuturyoku3=0x7f060004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
