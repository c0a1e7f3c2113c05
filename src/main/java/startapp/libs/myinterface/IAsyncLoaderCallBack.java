/*
 * Four callbacks: workToDo, onComplete and two onCancelled overloads, one taking a boolean.
 */
package startapp.libs.myinterface;

public interface IAsyncLoaderCallBack {
	void workToDo();

	void onComplete();

	void onCancelled();

	void onCancelled(boolean result);
}
