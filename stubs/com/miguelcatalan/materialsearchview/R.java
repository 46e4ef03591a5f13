// Local replacement of the materialsearchview library (not served by the registry) for this build:
// the ids of the two views that MaterialSearchView builds in code and that callers look up. They
// lie outside the 0x7f ids that aapt gives the app's resources and above View.generateViewId's.
package com.miguelcatalan.materialsearchview;

public final class R {
    public static final class id {
        public static final int action_up_btn = 0x7e000001;
        public static final int searchTextView = 0x7e000002;
    }
}
