/*
 * Shows one image in a photo view, loaded with GlideUtil from the URL passed under KEY_PHOTO_URL.
 * The view's tap listener is a ChangeHandsObserver bound to this activity.
 */
package com.telrilor.storedeliverydriver.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.base.BaseActivity
import app.imageloader.ChangeHandsObserver
import app.viewmodel2.BaseViewModel
import app.binding.PhotoBinding
import com.telrilor.library.utils.GlideUtil
import com.telrilor.storedeliverydriver.R

private const val KEY_PHOTO_URL = "url"

class PhotoActivity : BaseActivity<BaseViewModel, PhotoBinding>() {

    val urlLazy by lazy { intent.getStringExtra(KEY_PHOTO_URL) }

    override fun getLayoutResId() = R.layout.activity_photo_view

    override fun getViewModelLazy() = viewModels<BaseViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a url extra nothing is loaded and the view stays empty, but the tap listener is
        // still set.
        if (null != urlLazy) {
            GlideUtil.load(this, urlLazy!!, binding.photoView)
        }
        binding.photoView.setOnPhotoTapListener(ChangeHandsObserver(this))

    }

    companion object{
        /**
         * A null context makes start do nothing; otherwise the url is put under KEY_PHOTO_URL and
         * the activity is started.
         */
        fun start(context: Context?, url: String) {
            context?.run {
                val intent = Intent(this, PhotoActivity::class.java)
                intent.putExtra(KEY_PHOTO_URL, url)
                context.startActivity(intent)
            }
        }
    }
}
