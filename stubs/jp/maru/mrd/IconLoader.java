// Stand-in for the icon ad SDK's loader, which no registry serves: it loads no ads. It keeps only
// the members that the app calls, so that the screens that hand their icon cells to it can run.
package jp.maru.mrd;

import android.content.Context;

public class IconLoader<T> {

	public IconLoader(String mediaCode, Context context) {
	}

	public void setRefreshInterval(int seconds) {
	}

	public void startLoading() {
	}

	public void stopLoading() {
	}
}
