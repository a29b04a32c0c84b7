package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        public static int fastScrollEnabled;
        public static int fastScrollHorizontalThumbDrawable;
        public static int fastScrollHorizontalTrackDrawable;
        public static int fastScrollVerticalThumbDrawable;
        public static int fastScrollVerticalTrackDrawable;
        public static int layoutManager;
        public static int recyclerViewStyle;
        public static int reverseLayout;
        public static int spanCount;
        public static int stackFromEnd;

        private attr() {
        }

        static {
            fastScrollEnabled = 2130969152;
            fastScrollHorizontalThumbDrawable = 2130969153;
            fastScrollHorizontalTrackDrawable = 2130969154;
            fastScrollVerticalThumbDrawable = 2130969155;
            fastScrollVerticalTrackDrawable = 2130969156;
            layoutManager = 2130969352;
            recyclerViewStyle = 2130969767;
            reverseLayout = 2130969773;
            spanCount = 2130969851;
            stackFromEnd = 2130969980;
        }
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131166040;
        public static int fastscroll_margin = 2131166041;
        public static int fastscroll_minimum_range = 2131166042;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131166082;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131166083;
        public static int item_touch_helper_swipe_escape_velocity = 2131166084;

        private dimen() {
        }
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131362405;

        private id() {
        }
    }

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int[] RecyclerView;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;

        private styleable() {
        }

        static {
            int[] attrs = new int[12];
            attrs[0] = 16842948;
            attrs[1] = 16842987;
            attrs[2] = 16842993;
            attrs[3] = 2130969152;
            attrs[4] = 2130969153;
            attrs[5] = 2130969154;
            attrs[6] = 2130969155;
            attrs[7] = 2130969156;
            attrs[8] = 2130969352;
            attrs[9] = 2130969773;
            attrs[10] = 2130969851;
            attrs[11] = 2130969980;
            RecyclerView = attrs;
        }
    }
}
