// Stand-in for the maker's tab kit: a tab view that can show a dot or a number badge.
package com.tz.gg.kits.newtab.widget;

public interface TabBadgeHost {
    void setBadge(boolean showDot);

    void setBadge(int number);
}
