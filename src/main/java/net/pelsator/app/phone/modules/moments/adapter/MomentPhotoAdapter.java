package net.pelsator.app.phone.modules.moments.adapter;

import android.content.Context;

import javax.inject.Inject;

import net.pelsator.base.imageloader.BimImageLoader;
import net.pelsator.base.view.NetPhotoAdapter;

/**
 * The pictures of a moment: a three-column grid of server images addressed by file id.
 */
public class MomentPhotoAdapter extends NetPhotoAdapter {

    @Inject
    public MomentPhotoAdapter(Context context, BimImageLoader bimImageLoader) {
        super(context, bimImageLoader);
    }
}
