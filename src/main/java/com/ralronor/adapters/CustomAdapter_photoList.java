/*
 * Shows a list of photos, each as a file name and a thumbnail decoded from its content Uri, with a
 * cancel control that removes the entry. handleSamplingAndRotationBitmap loads each image in three
 * steps: it reads only the image bounds, picks a subsampling factor with
 * calculateInSampleSizeVinu, then decodes the smaller bitmap and turns it upright with
 * rotateImageIfRequired. Rows use photo_list_modal unless the second constructor supplies another
 * layout. A cancel tap calls deleteElement, which edits the shared list in place and then redraws
 * every row.
 */
package com.ralronor.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selderio.R;
import com.ralronor.interfaces.ItemClickListener;
import com.ralronor.modals.inventoryPriceProtectionModals.PhotoModal;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CustomAdapter_photoList extends RecyclerView.Adapter<RecyclerViewHolder_photoList> {
    private List<PhotoModal> listData = new ArrayList<>();
    private Context context;
    /**
     * The layout resource inflated for every row; it is fixed when the adapter is built.
     */
    private int layout;

    public CustomAdapter_photoList(List<PhotoModal> listData, Context context) {
        this.listData = listData;
        this.context = context;
        this.layout = R.layout.photo_list_modal;
    }

    public CustomAdapter_photoList(List<PhotoModal> listData, Context context, int layout) {
        this.listData = listData;
        this.context = context;
        this.layout = layout;
    }

    @NonNull
    @Override
    public RecyclerViewHolder_photoList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(this.layout, parent, false);
        return new RecyclerViewHolder_photoList(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder_photoList holder, @SuppressLint("RecyclerView") final int position) {

        holder.photoName.setText(listData.get(position).getFileName().trim());
        // If the image cannot be read, the name still shows and the image view is cleared.
        try {
            // The image is decoded again on every bind, because no bitmap is kept once it has been
            // set on the view.
            holder.photoSrc.setImageBitmap(handleSamplingAndRotationBitmap(context, listData.get(position).getPhotoUri()));
        } catch (IOException e) {
            e.printStackTrace();
            holder.photoSrc.setImageBitmap(null);
        }

        holder.cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The holder's position is read when the tap happens, not the position captured at
                // bind time, because earlier removals shift rows. NO_POSITION comes back while the
                // holder is not tied to a row, and the size check covers a list that has shrunk
                // since.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= listData.size()) {
                    return;
                }
                // deleteElement matches by object identity, so the exact instance shown in this
                // row is the one removed.
                deleteElement(listData.get(currentPosition));
            }
        });

        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(View view, int position, boolean isLongClick) {

            }
        });


    }

    /**
     * Both limits are 1024, so images are sampled down toward about 1024 by 1024 pixels before
     * decoding.
     */
    public static Bitmap handleSamplingAndRotationBitmap(Context context, Uri selectedImage) throws IOException {
        int MAX_HEIGHT = 1024;
        int MAX_WIDTH = 1024;
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight and returns
        // no bitmap. The stream is used up by then, so a fresh one is opened for the real decode.
        options.inJustDecodeBounds = true;
        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSizeVinu(options, MAX_WIDTH, MAX_HEIGHT);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap img = BitmapFactory.decodeStream(imageStream, null, options);
        if (imageStream != null) {
            imageStream.close();
        }

        // Reading the EXIF orientation opens a third stream on the same Uri.
        img = rotateImageIfRequired(context, img, selectedImage);
        return img;
    }

    /**
     * Picks the smaller of the rounded width and height ratios, then raises it until the decoded
     * pixel count is no more than twice the requested area. For an 8000 by 1000 image, the height
     * ratio rounds to 1 and the width ratio to 8, so it starts at 1. It has 8,000,000 pixels
     * against a cap of 2,097,152, so the value goes to 2, which gives 2,000,000 and stops. Images
     * within bounds return 1.
     */
    private static int calculateInSampleSizeVinu(BitmapFactory.Options options, int requestedWidth, int requestedHeight) {
        final int imageHeight = options.outHeight;
        final int imageWidth = options.outWidth;
        int inSampleSize = 1;

        if (imageHeight > requestedHeight || imageWidth > requestedWidth) {

            // Calculate ratios of height and width to requested height and width
            final int heightRatio = Math.round((float) imageHeight / (float) requestedHeight);
            final int widthRatio = Math.round((float) imageWidth / (float) requestedWidth);

            // Choose the smallest ratio as inSampleSize value, this will guarantee a final image
            // with both dimensions larger than or equal to the requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;

            final float totalPixels = imageWidth * imageHeight;

            // Anything more than 2x the requested pixels we'll sample down further
            final float totalReqPixelsCap = requestedWidth * requestedHeight * 2;

            // Each step divides the pixel count by the square of the factor, because sampling
            // shrinks both width and height.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }

    /**
     * Above API 23 the orientation is read from a content stream; otherwise it is read from the
     * Uri's path. A missing tag counts as normal, so the bitmap comes back unchanged. Only the 90,
     * 180 and 270 degree cases rotate; every other orientation value also returns the bitmap as it
     * is.
     */
    private static Bitmap rotateImageIfRequired(Context context, Bitmap img, Uri selectedImage) throws IOException {

        InputStream input = null;
        ExifInterface ei = null;
        input = context.getContentResolver().openInputStream(selectedImage);
        if (Build.VERSION.SDK_INT > 23)
            ei = new ExifInterface(input);
        else
            ei = new ExifInterface(selectedImage.getPath());

        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        if (input != null) {
            input.close();
        }

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Filtering is turned on for a smoother result. At 90 and 270 degrees, the new bitmap
        // swaps width and height.
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        // The source bitmap is recycled here, so callers must use only the returned bitmap
        // afterwards.
        img.recycle();
        return rotatedImg;
    }

    /**
     * The given list is kept as the backing list, not copied, and every row binds again.
     */
    public void updateData(List<PhotoModal> photoModalList) {
        listData = photoModalList;
        notifyDataSetChanged();
    }

    /**
     * Elements are compared with ==, so an equal but separate PhotoModal instance is not removed.
     * The refresh that follows rebinds every row.
     */
    public void deleteElement(PhotoModal photoModal) {
        for (int j = 0; j < listData.size(); j++) {
            if (photoModal == listData.get(j)) {
                listData.remove(j);
            }
        }
        updateData(listData);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }
}
