/*
 * Empty base for the loader callback interface that keeps the constructor's object; subclasses
 * override only the hooks they need.
 */
package startapp.libs;

import startapp.libs.myinterface.IAsyncLoaderCallBack;

public class AsyncCallBack implements IAsyncLoaderCallBack {
	Object object;

	public AsyncCallBack(Object object){
		this.object=object;
	}
	public void workToDo() {};
	public void onComplete() {};
	public void onCancelled() {};
	public void onCancelled(boolean result) {};
}
