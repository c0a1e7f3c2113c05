/*
 * A single onBack callback with no arguments or result.
 */
package startapp.libs.myinterface;

public interface IOnBackLoading {
	void onBack();
}
