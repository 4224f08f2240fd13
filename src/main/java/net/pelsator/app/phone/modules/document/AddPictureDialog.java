/*
 * Dialog that previews an image from a file path and asks for a name. On save, it builds a
 * BoDocumentPhotoInfo from that name plus a .png suffix and the same path, then hands it to the
 * registered SavePictureListener. Glide loads the preview in onCreate after ButterKnife has bound
 * the views.
 */
package net.pelsator.app.phone.modules.document;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import net.pelsator.app.common.util.BimTextUtils;
import net.pelsator.app.domain.businessobject.document.BoDocumentPhotoInfo;
import net.pelsator.app.phone.R;

public class AddPictureDialog extends Dialog {
    private Context mContext;
    @BindView(R.id.photo)
    ImageView mPhoto;
    @BindView(R.id.input_text)
    EditText mInputText;

    private String path;

    private SavePictureListener mSavePictureListener;

    /**
     * The path is used both for the Glide preview and for the saved photo info, so the same string
     * ends up in BoDocumentPhotoInfo.
     */
    public AddPictureDialog(@NonNull Context context,@StyleRes int themeResId,String path) {
        super(context, themeResId);
        this.mContext = context;
        this.path = path;
    }
    public interface SavePictureListener{
        /**
         * isSaved is true only together with a filled info object; false is always paired with
         * null.
         */
        void SavePictureListener(boolean isSaved,BoDocumentPhotoInfo boDocumentPhotoInfo);
    }
    /**
     * This must be called before save is clicked, because onViewClicked invokes the listener with
     * no null check.
     */
    public void setSavePictureListener(SavePictureListener savePictureListener){
        this.mSavePictureListener = savePictureListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_document_picture_add);
        ButterKnife.bind(this);
        // Placeholder and error share one drawable, so a path that fails to load shows the same
        // image as one that is still loading.
        Glide.with(mContext)
                .load(path)
                .placeholder(R.drawable.img_default_load)
                .error(R.drawable.img_default_load)
                .into(mPhoto);

    }

    @OnClick({R.id.dismiss, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dismiss:
                dismiss();
                break;
            case R.id.save:
                String picName = mInputText.getText().toString();
                // BimTextUtils.isNull decides what counts as empty. On that branch the listener
                // gets false and null, and the dialog stays open so the user can type again.
                if (!BimTextUtils.isNull(picName)){
                    // Typing "plan" yields the name "plan.png". The suffix is appended even when
                    // the text already ends in .png, giving "plan.png.png".
                    picName = picName + ".png";
                    BoDocumentPhotoInfo boDocumentPhotoInfo = new BoDocumentPhotoInfo();
                    boDocumentPhotoInfo.setName(picName);
                    boDocumentPhotoInfo.setPath(path);
                    mSavePictureListener.SavePictureListener(true,boDocumentPhotoInfo);
                    // The dialog closes only after the listener has received the info, so a
                    // failure thrown inside the callback leaves it open.
                    dismiss();
                }else {
                    mSavePictureListener.SavePictureListener(false,null);
                }
                break;
        }
    }
}
