package ru.jalmeren.shars;

public final class R {

    public static final class attr {
    }
    public static final class drawable {
        public static final int a1ball01=0x7f020000;
        public static final int a1ball02=0x7f020001;
        public static final int a1ball03=0x7f020002;
        public static final int a1ball04=0x7f020003;
        public static final int a1ball05=0x7f020004;
        public static final int a1ball06=0x7f020005;
        public static final int a1ball07=0x7f020006;
        public static final int a1ball08=0x7f020007;
        public static final int a1ball09=0x7f020008;
        public static final int a1ball10=0x7f020009;
        public static final int a1ball11=0x7f02000a;
        public static final int a1ball12=0x7f02000b;
        public static final int a1ball13=0x7f02000c;
        public static final int a1ball14=0x7f02000d;
        public static final int a2ball01=0x7f02000e;
        public static final int a2ball02=0x7f02000f;
        public static final int a2ball03=0x7f020010;
        public static final int a2ball04=0x7f020011;
        public static final int a2ball05=0x7f020012;
        public static final int a3ball01=0x7f020013;
        public static final int a3ball02=0x7f020014;
        public static final int a4ball01=0x7f020015;
        public static final int a4ball02=0x7f020016;
        public static final int angel01=0x7f020017;
        public static final int angel02=0x7f020018;
        public static final int angel03=0x7f020019;
        public static final int angel04=0x7f02001a;
        public static final int back=0x7f02001b;
        public static final int ball1=0x7f02001c;
        public static final int ball2=0x7f02001d;
        public static final int ball3=0x7f02001e;
        public static final int ball4=0x7f02001f;
        public static final int ball5=0x7f020020;
        public static final int ball6=0x7f020021;
        public static final int bp=0x7f020022;
        public static final int cpu_win=0x7f020023;
        public static final int detonation01=0x7f020024;
        public static final int detonation02=0x7f020025;
        public static final int detonation03=0x7f020026;
        public static final int detonation04=0x7f020027;
        public static final int detonation05=0x7f020028;
        public static final int detonation06=0x7f020029;
        public static final int detonation07=0x7f02002a;
        public static final int detonation08=0x7f02002b;
        public static final int detonation09=0x7f02002c;
        public static final int detonation10=0x7f02002d;
        public static final int detonation11=0x7f02002e;
        public static final int devil01=0x7f02002f;
        public static final int devil02=0x7f020030;
        public static final int devil03=0x7f020031;
        public static final int devil04=0x7f020032;
        public static final int devil05=0x7f020033;
        public static final int devil06=0x7f020034;
        public static final int draw=0x7f020035;
        public static final int five01=0x7f020036;
        public static final int five02=0x7f020037;
        public static final int five03=0x7f020038;
        public static final int five04=0x7f020039;
        public static final int five05=0x7f02003a;
        public static final int five06=0x7f02003b;
        public static final int five07=0x7f02003c;
        public static final int five08=0x7f02003d;
        public static final int five09=0x7f02003e;
        public static final int five10=0x7f02003f;
        public static final int fonwall=0x7f020040;
        public static final int heart01=0x7f020041;
        public static final int heart02=0x7f020042;
        public static final int heart03=0x7f020043;
        public static final int heart04=0x7f020044;
        public static final int heart05=0x7f020045;
        public static final int heart06=0x7f020046;
        public static final int heart07=0x7f020047;
        public static final int heart08=0x7f020048;
        public static final int ic_launcher=0x7f020049;
        public static final int ic_launcher_=0x7f02004a;
        public static final int player1=0x7f02004b;
        public static final int player2=0x7f02004c;
        public static final int points=0x7f02004d;
        public static final int pula1=0x7f02004e;
        public static final int pula2=0x7f02004f;
        public static final int shield=0x7f020050;
        public static final int shield1=0x7f020051;
        public static final int shield2=0x7f020052;
        public static final int shot=0x7f020053;
        public static final int start=0x7f020054;
        public static final int title=0x7f020055;
        public static final int you_win=0x7f020056;
    }
    public static final class id {
        public static final int layout_admob=0x7f060000;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f050000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
}
