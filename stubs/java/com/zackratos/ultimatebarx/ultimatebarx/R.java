// Stands in for the resource class of com.zackratos.ultimatebarx (not served): a library's R also
// carries the resources of the libraries it builds on, and the app reads Material Components'
// ones through it. Each constant is Material's own id.
package com.zackratos.ultimatebarx.ultimatebarx;

public final class R {
    public static final class id {
        public static final int design_bottom_sheet = com.google.android.material.R.id.design_bottom_sheet;
    }

    public static final class attr {
        public static final int elevationOverlayEnabled = com.google.android.material.R.attr.elevationOverlayEnabled;
        public static final int elevationOverlayColor = com.google.android.material.R.attr.elevationOverlayColor;
        public static final int colorSurface = com.google.android.material.R.attr.colorSurface;
    }

    public static final class string {
        public static final int exposed_dropdown_menu_content_description = com.google.android.material.R.string.exposed_dropdown_menu_content_description;
    }

    public static final class drawable {
        public static final int mtrl_dropdown_arrow = com.google.android.material.R.drawable.mtrl_dropdown_arrow;
    }
}
