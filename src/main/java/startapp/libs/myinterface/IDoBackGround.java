/*
 * Two callbacks: onDoBackGround, given a cancelled flag, and onComplelted.
 */
package startapp.libs.myinterface;

public interface IDoBackGround {
	void onDoBackGround(boolean isCancelled);

	void onComplelted();
}
