/*
 * Lists classified product entries in a RecyclerView, one row per BuzzarProductDetails, showing
 * the brief, a price label, the posting date, an active or expired status and the first image.
 * Each row's popup menu offers its actions. Expire posts a sold-status update and restyles the row
 * in place. Delete posts a delete request and leaves removing the row to the ItemDeleteListener.
 * Edit or Activate opens PostClassifiedMainActivity for a result. The hosting Activity serves as
 * context, click listener and delete listener, and the status labels written during binding double
 * as the state the popup menu reads.
 */
package com.bralenia.adda.buzzar.addaservices;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.UtilityFunctions.DateTimeUtil;
import com.bralenia.adda.UtilityFunctions.Utilities;
import com.bralenia.adda.apartmentaddaactivity.PostClassifiedMainActivity;
import com.bralenia.adda.pojo.BuzzarProductDetails;
import com.bralenia.adda.pojo.ImageInformation;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import timber.log.Timber;

public class ClassifiedMylistingAdapter extends RecyclerView.Adapter<ClassifiedMylistingAdapter.MyViewHolder>{
    /**
     * The caller's list is held by reference, not copied. The adapter reads it but never adds or
     * removes items, so a deletion must be applied to this list by whoever handles onDelete.
     */
    private ArrayList<BuzzarProductDetails> buzzarProductDetailsList;
    private Activity context;
    private ItemClickListener clickListener;
    private ItemDeleteListener itemDeleteListener;

    public ClassifiedMylistingAdapter(Activity context, ArrayList<BuzzarProductDetails> buzzarProductDetailsArrayList) {
        super();
        this.context=context;
        this.buzzarProductDetailsList=buzzarProductDetailsArrayList;
        // Both casts require the Activity to implement ItemClickListener and ItemDeleteListener;
        // otherwise construction fails with a ClassCastException.
        this.clickListener=(ItemClickListener)context;

        this.itemDeleteListener = (ItemDeleteListener) context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_listing,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        myViewHolder.tvBrief.setText(buzzarProductDetailsList.get(position).getProductBrief());

        // The price-on-request flag takes precedence over any price value, and only the exact
        // string "1" turns it on.
        String isPriceOnRequest=buzzarProductDetailsList.get(position).isPriceOnRequest();
        if(!TextUtils.isEmpty(isPriceOnRequest) && (isPriceOnRequest.equals("1"))){
            myViewHolder.tvPrice.setVisibility(View.VISIBLE);
            myViewHolder.tvPrice.setText("Price on Request");
        } else {
            String price=buzzarProductDetailsList.get(position).getPrice();
            // A missing or empty price hides the label with INVISIBLE rather than GONE, so the row
            // keeps the label's space.
            if(TextUtils.isEmpty(price)){
                myViewHolder.tvPrice.setVisibility(View.INVISIBLE);
            } else {
                myViewHolder.tvPrice.setVisibility(View.VISIBLE);
                try {
                    // Parsing chooses the text. "0" or "0.00" parse to 0 and show Free, "2500" is
                    // passed to Utilities.currencyFormat, and a value such as "on call" fails to
                    // parse and is shown as written.
                    float fPrice =Float.parseFloat(price);
                    if(fPrice==0){
                        myViewHolder.tvPrice.setText("Free");
                    } else {
                        myViewHolder.tvPrice.setText(Utilities.currencyFormat(price));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    myViewHolder.tvPrice.setText(price);
                }
            }
        }

        // Reformats the start date from the yyyy-MM-dd HH:mm:ss pattern into dd-MM-yyyy for
        // display.
        String postDate = DateTimeUtil.convertLocalDateTimeFormat(buzzarProductDetailsList.get(position).getProductStartDate(), "yyyy-MM-dd HH:mm:ss", "dd-MM-yyyy");
        myViewHolder. tvPostDate.setText("Posted on : "+ postDate);

        String productSoldStatus = buzzarProductDetailsList.get(position).getSoldStatus();
        // Both labels are set on every bind because rows are recycled. The empty text on the
        // hidden label matters: moreOption treats an empty tvStatus with a non-empty tvStatusSold
        // as the expired state.
        if("1".equals(productSoldStatus)) {
            myViewHolder.tvStatus.setVisibility(View.GONE);
            myViewHolder.tvStatus.setText("");
            myViewHolder.tvStatusSold.setVisibility(View.VISIBLE);
            myViewHolder.tvStatusSold.setText("Expired");
        } else {
            myViewHolder.tvStatus.setVisibility(View.VISIBLE);
            myViewHolder.tvStatus.setText("Active");
            myViewHolder.tvStatusSold.setVisibility(View.GONE);
            myViewHolder.tvStatusSold.setText("");
        }


        // Only the first image is shown. When the list is empty the URL stays empty, and loadImage
        // still receives default_image_icon.
        String imageUrl = "";
        ArrayList<ImageInformation> imageInformationArrayList = buzzarProductDetailsList.get(position).getImageList();
        if(imageInformationArrayList.size()>0) {
            imageUrl = imageInformationArrayList.get(0).getImageUrl();
        }
        Utilities.loadImage(context, imageUrl, R.drawable.default_image_icon,  myViewHolder.ivImage,true);
    }

    /**
     * Replaces the listener taken from the Activity in the constructor; passing null turns off row
     * clicks, since onClick checks for null.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
    @Override
    public int getItemCount() {
        return buzzarProductDetailsList.size();
    }

    public interface ItemClickListener {
        void onClick(View view, int position);
    }

    /**
     * Called after a delete request returns a response, with the position captured when the menu
     * item was chosen.
     */
    public interface ItemDeleteListener {
        void onDelete(int position);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(com.bralenia.adda.embassy.R.id.iv_image)
        ImageView ivImage;
        @BindView(com.bralenia.adda.embassy.R.id.iv_more)
        ImageView ivMore;
        @BindView(com.bralenia.adda.embassy.R.id.tv_info)
        TextView tvBrief;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tv_date)
        TextView tvPostDate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_status_sold)
        TextView tvStatusSold;

        MyViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Builds the menu from the row's current labels, not from the model. The expired case
         * offers Activate and Delete; any other case offers Edit, Delete and Expire. The inflated
         * menu is cleared at once, so only the items added here appear. Activate reuses the edit
         * id and therefore takes the same path as Edit.
         */
        @OnClick(com.bralenia.adda.embassy.R.id.iv_more)
        void moreOption(){
            PopupMenu popupMenu=new PopupMenu(context,ivMore);
            MenuInflater inflater=popupMenu.getMenuInflater();
            inflater.inflate(R.menu.menu_classified_mylisting,popupMenu.getMenu());
            if (tvStatus.getText().toString().isEmpty() && !tvStatusSold.getText().toString().isEmpty()){
                popupMenu.getMenu().clear();
                popupMenu.getMenu().add(R.menu.menu_classified_mylisting, R.id.edit, 1,"Activate");
                popupMenu.getMenu().add(R.menu.menu_classified_mylisting, R.id.delete, 2,"Delete");
            } else {
                popupMenu.getMenu().clear();
                popupMenu.getMenu().add(R.menu.menu_classified_mylisting, R.id.edit, 1, "Edit");
                popupMenu.getMenu().add(R.menu.menu_classified_mylisting, R.id.delete, 2,"Delete");
                popupMenu.getMenu().add(R.menu.menu_classified_mylisting, R.id.mark_as_sold, 3,"Expire");
            }
            popupMenu.setOnMenuItemClickListener(item -> {
                // The position is read when an item is chosen rather than when the menu opened, so
                // it reflects list changes made in between.
                final int position = getBindingAdapterPosition();
                BuzzarProductDetails buzzarProductDetails = buzzarProductDetailsList.get(position);
                switch (item.getItemId()) {
                    case R.id.delete:
                        deleteClassified(buzzarProductDetails.getProductId(), getAdapterPosition());
                        break;
                    case R.id.mark_as_sold:
                        setSoldStatus(buzzarProductDetails);
                        break;
                    case R.id.edit:
                        // Request code 3333 identifies this edit or activate flow when the result
                        // comes back to the Activity.
                        PostClassifiedMainActivity.startForActivityResult(context, buzzarProductDetailsList.get(position), 3333);
                        break;
                }
                return true;
            });
            popupMenu.show();
        }

        /**
         * Marks the listing expired on the server. Only a response whose isSuccess is true updates
         * the labels, the model's sold status and the Activity result (RESULT_OK), so a failed
         * call leaves the row unchanged. Errors go to Timber.
         */
        private void setSoldStatus(BuzzarProductDetails buzzarProductDetails) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("cnotice_id", buzzarProductDetails.getProductId());
            jsonObject.addProperty("cnotice_is_sold", 1);
            // The raw response body is converted before switching to the main thread, where the
            // views are touched.
            ApartmentAddaApp.getInstance().getNetworkComponent().getBuzzarService().updateClassifiedSoldStatus(jsonObject.toString())
                    .map(Utilities.getResponseBodyConverter(JsonElement.class)::convert)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseResponse -> {
                        if(baseResponse.isSuccess()) {
                            Timber.d(baseResponse.message);
                            tvStatus.setVisibility(View.GONE);
                            tvStatus.setText("");
                            tvStatusSold.setVisibility(View.VISIBLE);
                            tvStatusSold.setText("Expired");
                            buzzarProductDetails.setSoldStatus("1");
                            context.setResult(Activity.RESULT_OK);
                        }
                    }, Timber::e);
        }

        /**
         * Sends the delete request and calls onDelete for every response received, without
         * checking its success flag. Errors only reach Timber and do not call the listener.
         */
        private void deleteClassified(long classifiedId, final int position) {
            JsonObject request = new JsonObject();
            request.addProperty("classified_id", classifiedId);
            request.addProperty("action", "deleteClassified");
            request.addProperty("is_delete", 1);
            ApartmentAddaApp.getInstance().getNetworkComponent().getBuzzarService()
                    .deleteClassified(request.toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseResponse -> {
                        if (ClassifiedMylistingAdapter.this.itemDeleteListener != null) {
                            ClassifiedMylistingAdapter.this.itemDeleteListener.onDelete(position);
                        }
                    }, Timber::e);
        }

        @Override
        public void onClick(View view) {
            if(ClassifiedMylistingAdapter.this.clickListener!=null){
                ClassifiedMylistingAdapter.this.clickListener.onClick(view,getAdapterPosition());
            }
        }
    }
}
