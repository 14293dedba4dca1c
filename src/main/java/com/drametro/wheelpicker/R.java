package com.drametro.wheelpicker;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int centerLabel = 0x7f0400be;
        public static int dividerColor = 0x7f0401bd;
        public static int dividerWidth = 0x7f0401c7;
        public static int interceptParent = 0x7f04029b;
        public static int itemGravity = 0x7f0402a5;
        public static int itemSpaceWidth = 0x7f0402b8;
        public static int itemWeights = 0x7f0402c2;
        public static int label = 0x7f0402c9;
        public static int labelGravity = 0x7f0402cb;
        public static int lineSpacingMultiplier = 0x7f04032f;
        public static int loop = 0x7f040344;
        public static int textColorCenter = 0x7f040532;
        public static int textColorOut = 0x7f040533;
        public static int textSize = 0x7f040544;
        public static int visibleCount = 0x7f0405b1;

        private attr() {
        }
    }

    public static final class id {
        public static int center = 0x7f0a0106;
        public static int left = 0x7f0a0262;
        public static int right = 0x7f0a0307;

        private id() {
        }
    }

    public static final class styleable {
        public static int WheelView_centerLabel = 0x0;
        public static int WheelView_dividerColor = 0x1;
        public static int WheelView_dividerWidth = 0x2;
        public static int WheelView_itemGravity = 0x3;
        public static int WheelView_label = 0x4;
        public static int WheelView_labelGravity = 0x5;
        public static int WheelView_lineSpacingMultiplier = 0x6;
        public static int WheelView_loop = 0x7;
        public static int WheelView_textColorCenter = 0x8;
        public static int WheelView_textColorOut = 0x9;
        public static int WheelView_textSize = 0xa;
        public static int WheelView_visibleCount = 0xb;
        public static int WheelsLayout_interceptParent = 0x0;
        public static int WheelsLayout_itemSpaceWidth = 0x1;
        public static int WheelsLayout_itemWeights = 0x2;
        public static int[] WheelView = {0x7f0400be, 0x7f0401bd, 0x7f0401c7, 0x7f0402a5, 0x7f0402c9, 0x7f0402cb,
                0x7f04032f, 0x7f040344, 0x7f040532, 0x7f040533, 0x7f040544, 0x7f0405b1};
        public static int[] WheelsLayout = {0x7f04029b, 0x7f0402b8, 0x7f0402c2};

        private styleable() {
        }
    }
}
