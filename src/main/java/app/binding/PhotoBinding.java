/*
 * Abstract binding holder that keeps a final reference to a PhotoView, which a subclass passes in
 * after mapping the layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import lee.vioson.photoview.photoview.PhotoView;

public abstract class PhotoBinding
  extends ViewDataBinding
{
  public final PhotoView photoView;
  
  public PhotoBinding(Object paramObject, View paramView, int paramInt, PhotoView paramPhotoView)
  {
    super(paramObject, paramView, paramInt);
    this.photoView = paramPhotoView;
  }
}
