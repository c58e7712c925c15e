/*
 * Binds the media uploader through MediaUploadBindings when configure is asked for its single
 * mapped class name. The Context is not passed on, and other names are ignored.
 */
package welrivio;

import android.content.Context;

import com.google.android.apps.common.proguard.UsedByReflection;

import java.util.HashMap;

import unnamed.BinderModule;
import unnamed.Injector;
import unnamed.MediaUploadBindings;

@UsedByReflection
public final class com$google$android$libraries$social$mediaupload$MediaUploadModule
  implements BinderModule
{
  /**
   * Filled on the first call.
   */
  private HashMap<String, Integer> classIndexes;
  
  @Override
  public void configure(Context context, Class<?> clazz, Injector injector)
  {
    if (classIndexes == null)
    {
      classIndexes = new HashMap<>(1);
      classIndexes.put(MediaUploadBindings.MEDIA_UPLOADER_CLASS, 0);
    }
    // Only MEDIA_UPLOADER_CLASS gives index 0.
    Integer index = classIndexes.get(clazz.getName());
    if (index != null) {
      switch (index)
      {
      case 0: 
        MediaUploadBindings.bindMediaUploader(injector);
        return;
      default: 
        return;
      }
    }
  }
}
