/*
 * Shows one announcement, with its description as HTML and its attached files in a view pager.
 * onViewReady takes the "notice" parcelable from the arguments. If the notice already carries
 * files, handleFiles converts them to FileInfo. If its file list is null, getFilesFromServer
 * fetches the files by notice id and builds a FileInfo from each JSON entry. Both paths refill the
 * shared imageList and show the pager only when at least one file was found.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.R;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.FragmentShowNoticeBinding;
import com.bralenia.adda.listadapters.NoticeAttachmentsAdapter;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.myadda.pojos.AddaNotice;
import com.bralenia.adda.pojo.FileInfo;
import com.bralenia.adda.pojo.NoticeFileData;
import com.bralenia.adda.utils.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import timber.log.Timber;

public class ShowNoticeFragment extends BaseFragment {
    private FragmentShowNoticeBinding binding;
    private AddaNotice notice;

    /**
     * Created together with the fragment and attached to the pager in onViewReady.
     */
    NoticeAttachmentsAdapter imageAdapter = new NoticeAttachmentsAdapter(this);
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_show_notice, container, false);
    }

    /**
     * Both loading paths clear this list before filling it.
     */
    ArrayList<FileInfo> imageList=new ArrayList<>();
    @Override
    protected void onViewReady(View view) {
        // Binds the view that onCreateView already inflated instead of inflating it again.
        binding=FragmentShowNoticeBinding.bind(view);
        binding.viewpager.setAdapter(imageAdapter);
        Bundle bundle = getArguments();
        setTitle(localizationDB.getString("common_announcement"));
        if (bundle !=null)
            notice = bundle.getParcelable("notice");
        if (notice !=null){
            // The HTML is encoded to base64 and loaded with the "base64" encoding, so its
            // characters reach loadData without URL-escaping. getBytes uses the platform default
            // charset.
            String encodedHtml = Base64.encodeToString(notice.getNoticeDescription().getBytes(), Base64.NO_PADDING);
            binding.tvNoticeDescription.loadData(encodedHtml,"text/html","base64");
        // The pager stays hidden until a loading path finds at least one file.
        binding.viewpager.setVisibility(View.GONE);
            // Only a null file list triggers a fetch. An empty list counts as already loaded, and
            // the pager stays hidden.
            if (notice.getFiles()==null){
                getFilesFromServer(String.valueOf(notice.getNoticeId()));
            }else {
                handleFiles(notice.getFiles());
            }

        }
    }

    private void getFilesFromServer(String id){
        // Requests the files with the arguments "notice", the id and "All". Results are observed
        // on the main thread, so the binding can be updated directly, and errors are logged
        // through Timber.
        ApartmentAddaApp.getInstance().getNetworkComponent().getUserService().getFiles("notice", id, "All").observeOn(AndroidSchedulers.mainThread()).subscribe(jsonObject -> {
            JsonArray images = jsonObject.getAsJsonArray("files");
            imageList.clear();
            for (int i = 0; i < images.size(); i++) {
                JsonObject object = images.get(i).getAsJsonObject();
                long file_id = JsonUtils.getLong(object, "file_id");
                String url = JsonUtils.getString(object, "url");
                String type = JsonUtils.getString(object, "type");
                String name = JsonUtils.getString(object, "name");
                imageList.add(new FileInfo(file_id, type, name, url));
            }
            if (imageList.size()>0){
                binding.viewpager.setVisibility(View.VISIBLE);
                imageAdapter.submitList(imageList);
            }
        }, Timber::e);
    }
    private void handleFiles(ArrayList<NoticeFileData> files){
        imageList.clear();
        for (int i=0;i<files.size();i++){
            // The FileInfo constructor converts each NoticeFileData, so the list has the same
            // element type on both loading paths.
            FileInfo fileInfo=new FileInfo(files.get(i));
            imageList.add(fileInfo);
        }
        if (imageList.size()>0){
            binding.viewpager.setVisibility(View.VISIBLE);
            imageAdapter.submitList(imageList);
        }
    }
}
