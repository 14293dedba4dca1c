/*
 * Applies a switch's check state to the shared NetworkProxySelector.proxyEnabled flag, then asks
 * the owning fragment to redisplay the proxy address in the binding's text view.
 */
package app.debug;

import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.ShareExtraLayoutBinding;

public final class ProxyEnabledListener implements CompoundButton.OnCheckedChangeListener {
    public final /* synthetic */ ShareExtraLayoutBinding binding;
    public final /* synthetic */ DevToolsFragment owner;

    public ProxyEnabledListener(DevToolsFragment devToolsFragment, ShareExtraLayoutBinding shareExtraLayoutBinding) {
        this.owner = devToolsFragment;
        this.binding = shareExtraLayoutBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = DevToolsFragment.INITIAL_INDEX;
        DevToolsFragment devToolsFragment = this.owner;
        ShareExtraLayoutBinding shareExtraLayoutBinding = this.binding;
        // Referencing the instance forces the selector's static initializer to run, so the stored
        // config is loaded before the flag is compared and overwritten.
        NetworkProxySelector.instance.getClass();
        boolean wasEnabled = NetworkProxySelector.proxyEnabled;
        // configChanged is set only on a real change, so checking the switch into the state it
        // already has leaves the flag untouched.
        if (isChecked != wasEnabled) {
            NetworkProxySelector.proxyEnabled = isChecked;
            NetworkProxySelector.configChanged = true;
        }
        AppCompatTextView appCompatTextView = shareExtraLayoutBinding.tvContent;
        devToolsFragment.showProxyAddress(appCompatTextView);
    }
}
