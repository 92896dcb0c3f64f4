package com.galvelor.PetKing5_QuKong;

public final class R {
    public static final class array {
        public static final int FontSize=0x7f050000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class id {
        public static final int banner=0x7f060002;
        public static final int down_progress_bar=0x7f060008;
        public static final int down_progress_info=0x7f060009;
        public static final int down_title=0x7f060007;
        public static final int event_info=0x7f060005;
        public static final int event_title=0x7f060004;
        public static final int image=0x7f060000;
        public static final int panel_download=0x7f060006;
        public static final int panel_event=0x7f060003;
        public static final int panel_image=0x7f060001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int wy_sdk_notification=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
