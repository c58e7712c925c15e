/*
 * Maps six album upload class names to AlbumUploadBindings binders and runs the one matching the
 * class passed to configure. Five of the six binders also take the Context; the handler binder at
 * index 5 takes only the injector.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.AlbumUploadBindings;
import unnamed.BinderModule;
import unnamed.Injector;

@UsedByReflection
public final class com$google$android$libraries$social$albumupload$impl$UploadModule
  implements BinderModule
{
  /**
   * Built on first use and shared by later configure calls on this instance.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(6);
      // The put order sets the indices 0 to 5 that the switch cases expect.
      classIndexes.put(AlbumUploadBindings.UPLOAD_MANAGER_CLASS, 0);
      classIndexes.put(AlbumUploadBindings.UPLOAD_SERVICE_CLASS, 1);
      classIndexes.put(AlbumUploadBindings.UPLOAD_STORE_CLASS, 2);
      classIndexes.put(AlbumUploadBindings.UPLOAD_LISTENER_CLASS, 3);
      classIndexes.put(AlbumUploadBindings.UPLOAD_NOTIFIER_CLASS, 4);
      classIndexes.put(AlbumUploadBindings.UPLOAD_HANDLER_CLASS, 5);
    }
    // Example: UPLOAD_NOTIFIER_CLASS maps to 4, so bindUploadNotifier gets the Context and the
    // injector.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        AlbumUploadBindings.bindUploadManager(context, injector);
        return;
      case 1: 
        AlbumUploadBindings.bindUploadService(context, injector);
        return;
      case 2: 
        AlbumUploadBindings.bindUploadStore(context, injector);
        return;
      case 3: 
        AlbumUploadBindings.bindUploadListener(context, injector);
        return;
      case 4: 
        AlbumUploadBindings.bindUploadNotifier(context, injector);
        return;
      case 5: 
        AlbumUploadBindings.bindUploadHandler(injector);
        return;
      default: 
        return;
      }
    }
  }
}
