// The project's stand-in for the liji CityPicker (com.lljjcoder, not served by any registry): how
// the picker shows its lists.
package com.lljjcoder.citywheel;

public class CityConfig {

    private final int visibleItems;
    private final int customItemLayout;
    private final int customItemTextViewId;

    private CityConfig(Builder builder) {
        visibleItems = builder.visibleItems;
        customItemLayout = builder.customItemLayout;
        customItemTextViewId = builder.customItemTextViewId;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    /** The item layout resource, or 0 for a plain text row. */
    public int getCustomItemLayout() {
        return customItemLayout;
    }

    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public static class Builder {

        private int visibleItems = 5;
        private int customItemLayout;
        private int customItemTextViewId;

        public Builder visibleItemsCount(int visibleItems) {
            this.visibleItems = visibleItems;
            return this;
        }

        public Builder setCustomItemLayout(int layout) {
            customItemLayout = layout;
            return this;
        }

        public Builder setCustomItemTextViewId(int id) {
            customItemTextViewId = id;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
