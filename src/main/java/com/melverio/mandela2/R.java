package com.melverio.mandela2;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
        public static final int mrl_rippleAlpha=0x7f010003;
        /**  Ripple effect color, used by style  */
        public static final int mrl_rippleColor=0x7f010000;
        public static final int mrl_rippleDimension=0x7f010001;
        public static final int mrl_rippleOverlay=0x7f010002;
        public static final int mrl_rippleDuration=0x7f010004;
        public static final int mrl_rippleFadeDuration=0x7f010005;
        public static final int mrl_rippleHover=0x7f010006;
        public static final int mrl_rippleBackground=0x7f010007;
        public static final int mrl_rippleDelayClick=0x7f010008;
        public static final int mrl_ripplePersistent=0x7f010009;
        public static final int mrl_rippleInAdapter=0x7f01000a;
        public static final int mrl_rippleRoundedCorners=0x7f01000b;
    }
    public static final class color {
        public static final int transparent=0x7f070000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int backgroundcontent=0x7f020000;
        public static final int backicon=0x7f020001;
        public static final int close=0x7f020002;
        public static final int close_white=0x7f020003;
        public static final int contentpart=0x7f020004;
        public static final int ic_launcher=0x7f020005;
        public static final int menuicon=0x7f020006;
        public static final int menupart=0x7f020007;
        public static final int screen=0x7f020008;
        public static final int splash=0x7f020009;
        public static final int splash1=0x7f02000a;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0004;
        public static final int llmenu=0x7f0a0002;
        public static final int menuList=0x7f0a0003;
        public static final int rlcontent=0x7f0a0000;
        public static final int tvListItem=0x7f0a0001;
    }
    public static final class layout {
        public static final int content=0x7f040000;
        public static final int list_item_row=0x7f040001;
        public static final int menu=0x7f040002;
        public static final int splash=0x7f040003;
    }
    public static final class menu {
        public static final int splash_screen=0x7f090000;
    }
    public static final class mipmap {
        public static final int ic_launcher=0x7f030000;
    }
    public static final class string {
        public static final int action_settings=0x7f080000;
        public static final int app_name=0x7f080001;
        public static final int hello_world=0x7f080002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        /** Application theme. */
        public static final int AppTheme=0x7f060001;
    }
    public static final class styleable {
        /** Attributes that can be used with a MaterialRippleLayout. */
        public static final int[] MaterialRippleLayout = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        public static final int MaterialRippleLayout_mrl_rippleAlpha = 3;
        public static final int MaterialRippleLayout_mrl_rippleBackground = 7;
        public static final int MaterialRippleLayout_mrl_rippleColor = 0;
        public static final int MaterialRippleLayout_mrl_rippleDelayClick = 8;
        public static final int MaterialRippleLayout_mrl_rippleDimension = 1;
        public static final int MaterialRippleLayout_mrl_rippleDuration = 4;
        public static final int MaterialRippleLayout_mrl_rippleFadeDuration = 5;
        public static final int MaterialRippleLayout_mrl_rippleHover = 6;
        public static final int MaterialRippleLayout_mrl_rippleInAdapter = 10;
        public static final int MaterialRippleLayout_mrl_rippleOverlay = 2;
        public static final int MaterialRippleLayout_mrl_ripplePersistent = 9;
        public static final int MaterialRippleLayout_mrl_rippleRoundedCorners = 11;
    }
}
