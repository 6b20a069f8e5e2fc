// The project's stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any
// registry): what a MagicIndicator shows.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageSelected(int position);

    void notifyDataSetChanged();
}
