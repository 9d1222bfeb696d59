/*
 * Shows a paged list of neighbours in a RecyclerView, optionally filtered by a block chosen from a
 * spinner, and in picker mode hands the tapped or searched neighbour back to the host activity.
 * onViewReady wires the adapters and sends the first request. fetchNeighbours posts a limit/offset
 * request, and handleNeighbours appends each page, advances neighbourOffset and decides whether
 * more pages exist. setCurrentBlock resets the shared paging state (allItemsLoaded,
 * neighbourOffset, currentBlock, blockGeneration) and refetches. The scroll listener and onStart
 * call fetchNeighbours again only while allItemsLoaded is false.
 */
package com.bralenia.adda.apartmentaddafragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bralenia.adda.ApartmentAddaApp;
import com.bralenia.adda.CustomWidgets.RecyclerViewEmptySupport;
import com.bralenia.adda.UtilityFunctions.LabelsHelper;
import com.bralenia.adda.UtilityFunctions.ViewUtils;
import com.bralenia.adda.apartmentaddaactivity.DirectoryActivity;
import com.bralenia.adda.apartmentaddaactivity.SearchNeighbourActivity;
import com.bralenia.adda.data.localization.LocalizationDB;
import com.bralenia.adda.databinding.FragmentNeighboursListBinding;
import com.bralenia.adda.embassy.R;
import com.bralenia.adda.helpers.EndlessRecyclerViewScrollListener;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.helpers.UserDataHelper;
import com.bralenia.adda.listadapters.NeighboursRVAdapter;
import com.bralenia.adda.mvpBaseElements.BaseFragment;
import com.bralenia.adda.pojo.NeighbourDetail;
import com.bralenia.adda.profile.MyProfileActivity;
import com.bralenia.adda.profile.OthersProfileActivity;
import com.bralenia.adda.utils.JsonUtils;
import com.bralenia.adda.views.recyclerItemDecorations.SpaceDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import timber.log.Timber;

public class NeighboursListFragment extends BaseFragment {
    private static final String ARG_IS_PICKER = "is_picker";
    private static final String ARG_SHOW_FILTER = "show_filter";
    /**
     * Request code for the search activity; onActivityResult acts only on a result with this code
     * together with RESULT_OK.
     */
    private static final int GET_NEIGHBOUR = 12;
    public static final String ARG_NEIGHBOUR = "neighbour";
    /**
     * Page size sent as the request limit; a page shorter than this ends paging, so a page of 20
     * keeps loading and a page of 19 stops.
     */
    public static final int NUMBER_OF_MEMBERS = 20;

    /**
     * Backing list shared with NeighboursRVAdapter; it is changed in place and the adapter
     * notified, so it must not be reassigned.
     */
    private final ArrayList<NeighbourDetail> neighbourDetails = new ArrayList<>();
    /**
     * Backing list of BlocksAdapter; handleNeighbours fills it only while it is empty, so block
     * names are taken from one response at most.
     */
    private final List<String> blockList = new ArrayList<>();
    private final LocalizationDB localizationDB = LocalizationDB.getInstance();

    private FragmentNeighboursListBinding binding;
    private ArrayAdapter<String> blocksAdapter;
    private NeighboursRVAdapter neighboursRVAdapter;
    /**
     * allItemsLoaded also blocks new requests while one is pending: fetchNeighbours sets it before
     * sending, and handleNeighbours or the not-started filter clear it again.
     */
    private boolean allItemsLoaded, isPicker, showFiter;
    private String currentBlock;
    /**
     * Number of neighbours already received for the current block, sent as the next request's
     * offset.
     */
    private int neighbourOffset;
    /**
     * Incremented on every block change; each request captures it, so a response for an older
     * block fails the filter and is ignored.
     */
    private int blockGeneration;
    private NeighbourDetail resultNeighbourDetail;
    /**
     * Depends on localizationDB being set by the earlier field initializer, since fields
     * initialise in declaration order.
     */
    private final String loadingNeighboursLabel = StringsKt.capitalize(localizationDB.getString("common_loading"), Locale.ROOT) + " " + LabelsHelper.getNeighboursLabel() + "....";

    /**
     * The flags go into the arguments Bundle so they survive recreation; onCreate reads them back.
     */
    public static NeighboursListFragment newInstance(boolean isPicker, boolean showFiter) {
        NeighboursListFragment fragment = new NeighboursListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_PICKER, isPicker);
        args.putBoolean(ARG_SHOW_FILTER, showFiter);
        fragment.setArguments(args);
        return fragment;
    }

    public NeighboursListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            isPicker = getArguments().getBoolean(ARG_IS_PICKER);
            showFiter = getArguments().getBoolean(ARG_SHOW_FILTER);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refetches only when the view exists and no rows are shown, which is the state left when
        // a response was dropped while stopped; a list that already holds items is not reloaded.
        if (binding != null && !allItemsLoaded && neighbourDetails.isEmpty()) {
            fetchNeighbours();
        }
    }

    @Override
    protected void inflateWithViewBinding(ViewGroup container) {
        binding = FragmentNeighboursListBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    protected void destroyViewBinding() {
        binding = null;
    }

    @Override
    protected ViewBinding getViewBinding() {
        return binding;
    }

    @Override
    protected void onViewReady(View v) {
        // The adapter wraps blockList itself, so updateBlockList only has to refill that list and
        // notify.
        blocksAdapter = new BlocksAdapter(v.getContext(), android.R.layout.simple_spinner_dropdown_item, blockList);
        binding.spinner.setAdapter(blocksAdapter);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Skips callbacks for positions outside the list and re-selection of the block
                // already shown, which would needlessly reset paging; while currentBlock is still
                // null, any valid position switches, because equalsIgnoreCase(null) is false.
                if (position < blockList.size() && !blockList.get(position).equalsIgnoreCase(currentBlock)) {
                    setCurrentBlock(blockList.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (!showFiter) binding.spinner.setVisibility(View.GONE);

        RecyclerViewEmptySupport recyclerView = v.findViewById(R.id.recyclerView);
        recyclerView.setEmptyView(v.findViewById(R.id.llEmptyList));
        binding.tvEmptyList.setText(loadingNeighboursLabel);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getLifecycleActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The RecyclerView adapter is created only when an activity is present; the showFooterText
        // call below relies on this branch having run.
        if (getLifecycleActivity() != null) {
            recyclerView.addItemDecoration(new SpaceDecoration(getLifecycleActivity(), 0, 7));
            //noinspection ConstantConditions
            neighboursRVAdapter = new NeighboursRVAdapter(getLifecycleActivity(), neighbourDetails, isPicker);
        }
        neighboursRVAdapter.showFooterText(loadingNeighboursLabel, true);
        // The first page is requested before the scroll listener is attached; later pages come
        // from onLoadMore, which does nothing once allItemsLoaded is true.
        fetchNeighbours();
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (!allItemsLoaded) {
                    fetchNeighbours();
                }
            }
        });
        recyclerView.setAdapter(neighboursRVAdapter);
        // Clears any neighbour picked in an earlier view, so PickerReturn does not report a stale
        // choice.
        if (isPicker) {
            resultNeighbourDetail = null;
        }
        neighboursRVAdapter.setItemListener(neighbourDetail -> {
            // In picker mode the choice is stored for PickerReturn, also put into the activity
            // result under ARG_NEIGHBOUR, and the screen closes through a back press.
            if (isPicker) {
                setResult(neighbourDetail);
                FragmentActivity activity = getLifecycleActivity();
                if (activity != null) {
                    setResult(activity, neighbourDetail);
                    activity.onBackPressed();
                }
            } else {
                // Tapping your own entry opens your profile; any other entry parses its owner id
                // as a long, so a non-numeric id throws NumberFormatException.
                if (UserDataHelper.getOwnerId().equals(neighbourDetail.getAoOwnerId())) {
                    MyProfileActivity.start(getLifecycleActivity());
                } else {
                    long ownerId = Long.parseLong(neighbourDetail.getAoOwnerId());
                    OthersProfileActivity.start(getLifecycleActivity(), ownerId);
                }
            }
        });
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(com.bralenia.adda.R.menu.menu_search_my_adda, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == com.bralenia.adda.R.id.action_search) {
            Intent intent = new Intent(getLifecycleActivity(), SearchNeighbourActivity.class);
            // The search screen gets the picker flag under "isPicker", and its answer comes back
            // to onActivityResult through GET_NEIGHBOUR.
            intent.putExtra("isPicker", isPicker);
            startActivityForResult(intent, GET_NEIGHBOUR);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The search result is handled the same way as a picker tap, whether or not this fragment
        // is in picker mode; any other result goes to the superclass.
        if (requestCode == GET_NEIGHBOUR && resultCode == Activity.RESULT_OK) {
            Timber.d("");
            NeighbourDetail neighbourDetail = data.getParcelableExtra("neighbour");
            setResult(neighbourDetail);
            FragmentActivity activity = getLifecycleActivity();
            if (activity != null) {
                setResult(activity, neighbourDetail);
                activity.onBackPressed();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setResult(FragmentActivity activity, NeighbourDetail neighbourDetail) {
        final Intent intent = new Intent();
        intent.putExtra(ARG_NEIGHBOUR, neighbourDetail);
        activity.setResult(Activity.RESULT_OK, intent);
    }

    public void setResult(NeighbourDetail neighbourDetail) {
        this.resultNeighbourDetail = neighbourDetail;
    }

    /**
     * Returns the neighbour last passed to setResult; in picker mode this is null until something
     * is picked.
     */
    public NeighbourDetail PickerReturn() {
        return resultNeighbourDetail;
    }

    private void fetchNeighbours() {
        boolean allowList = PreferenceHelper.getInstance().getBoolean("allow_directory_list_members");
        // A request is sent only when the allow_directory_list_members preference is false and
        // allItemsLoaded is false; in every other case, including a call while a page is still
        // loading, the empty-list text shows the disabled-community message instead.
        if (!allowList & !allItemsLoaded) {
            // Set before sending so that scroll callbacks during the request do not send a
            // duplicate; handleNeighbours decides its final value.
            allItemsLoaded = true;
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("limit", NUMBER_OF_MEMBERS);
            jsonObject.addProperty("offset", neighbourOffset);
            // With no block the unfiltered case is sent; otherwise the block case is sent with the
            // name, e.g. currentBlock "A" sends case directory.neighbours.block with block A.
            if (TextUtils.isEmpty(currentBlock)) {
                jsonObject.addProperty("case", "directory.neighbours");
            } else {
                jsonObject.addProperty("case", "directory.neighbours.block");
                jsonObject.addProperty("block", currentBlock);
            }

            // Responses arriving after the fragment stops are dropped and requested again on start.
            // The progress bar is hidden on success or error, but only while a view binding exists.
            final int generation = blockGeneration;
            ApartmentAddaApp.getInstance().getNetworkComponent().getMyAddaService().indexLoad(jsonObject).observeOn(AndroidSchedulers.mainThread()).filter(jsonElement -> {
                // A stale generation is dropped without touching allItemsLoaded, since
                // setCurrentBlock already reset it and sent its own request.
                if (generation != blockGeneration) return false;
                if (isStarted()) return true;
                // Clearing the flag is what lets onStart's condition pass, so that onStart sends
                // the request again.
                allItemsLoaded = false;
                return false;
            }).doFinally(() -> {
                if (binding != null) binding.pbEmptyList.setVisibility(View.GONE);
            }).subscribe(jsonElement -> {
                // A non-object response is ignored and allItemsLoaded stays true, so no further
                // pages are requested.
                if (jsonElement.isJsonObject()) {
                    handleNeighbours(jsonElement.getAsJsonObject());
                }
            }, throwable -> {
                // On error allItemsLoaded stays true, so neither scrolling nor onStart retries the
                // request.
                if (binding != null) binding.tvEmptyList.setText("No Network");
            });
        } else {
            binding.tvEmptyList.setText(LabelsHelper.getNeighbourLabel() + " " + localizationDB.getString("directory_neighbour_list_disabled_community"));
            binding.pbEmptyList.setVisibility(View.GONE);
        }
    }


    private void handleNeighbours(JsonObject dataJson) {
        final JsonArray jsonArray = JsonUtils.getAsArray(dataJson.get("members"));

        // Block names are read only while the filter is shown, only while none are stored yet, and
        // only from a response that includes them.
        if (showFiter && blockList.isEmpty() && dataJson.has("blocks")) {
            String defaultBlock = JsonUtils.getString(dataJson, "default_block");
            JsonArray blocksArray = dataJson.getAsJsonArray("blocks");
            updateBlockList(blocksArray, defaultBlock);
        }

        final int size = jsonArray.size();
        for (int i = 0; i < size; i++) {
            NeighbourDetail neighbourDetail = JsonUtils.getGsonAdapter().fromJson(jsonArray.get(i), NeighbourDetail.class);
            neighbourDetails.add(neighbourDetail);
        }
        // Worked example: at offset 0 a page of 20 moves the offset to 20 for the next request,
        // and a later page of 5 moves it to 25 and stops paging.
        neighbourOffset += size;
        neighboursRVAdapter.notifyDataSetChanged();
        // A short page hides the footer and ends paging; a full page keeps the loading footer and
        // allows the next onLoadMore.
        if (size < NUMBER_OF_MEMBERS) {
            neighboursRVAdapter.showFooterText("", false);
            allItemsLoaded = true;
        } else {
            neighboursRVAdapter.showFooterText(loadingNeighboursLabel, true);
            allItemsLoaded = false;
        }
    }

    private void setCurrentBlock(String block) {
        currentBlock = block;
        // The increment invalidates any request still in flight for the previous block.
        blockGeneration++;
        allItemsLoaded = false;
        neighbourOffset = 0;
        neighbourDetails.clear();
        // The adapter is notified right after the clear, so the previous block's rows disappear
        // before the new page arrives.
        neighboursRVAdapter.notifyDataSetChanged();
        binding.tvEmptyList.setText(loadingNeighboursLabel);
        binding.pbEmptyList.setVisibility(View.VISIBLE);
        fetchNeighbours();
    }

    /**
     * Collects block names in order and remembers the index of default_block: the last match if
     * the name repeats, or 0 if it is absent.
     */
    private void updateBlockList(JsonArray jsonArray, String defaultBlock) {
        List<String> blocks = new ArrayList<>();
        int index = 0;
        int position = 0;
        while (index < jsonArray.size()) {
            JsonObject blockObject = jsonArray.get(index).getAsJsonObject();
            String block = JsonUtils.getString(blockObject, "block");
            if (defaultBlock.equals(block)) {
                position = index;
            }
            blocks.add(block);
            index++;
        }
        // The list and spinner are updated only when the host is DirectoryActivity; in any other
        // host blockList stays empty, so later responses keep reaching this method.
        if (getLifecycleActivity() instanceof DirectoryActivity) {
            blockList.clear();
            blockList.addAll(blocks);
            blocksAdapter.notifyDataSetChanged();
            // Selecting the default fires onItemSelected, which calls setCurrentBlock and reloads
            // from offset 0 for that block; e.g. blocks [all, A, B] with default A select position
            // 1 and request block A.
            if (binding != null) binding.spinner.setSelection(position);
        }
    }

    /**
     * Styles the collapsed spinner view only; because getDropDownView is not overridden, the
     * dropdown rows keep the default layout.
     */
    class BlocksAdapter extends ArrayAdapter<String> {

        private final int paddingLeft;
        private final int paddingRight;

        BlocksAdapter(@NonNull Context context, int resource, @NonNull List<String> objects) {
            super(context, resource, objects);
            // The dp paddings are converted to pixels once per adapter, not on every getView call.
            paddingLeft = (int) ViewUtils.convertDpToPixel(getContext(), 48);
            paddingRight = (int) ViewUtils.convertDpToPixel(getContext(), 16);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                // An "all" entry, matched in any case, shows the filter-by-block prompt with the
                // plain background; a real block name is shown as it is, on the oval background.
                if ("all".equalsIgnoreCase(getItem(position))) {
                    binding.spinner.setBackgroundResource(com.bralenia.adda.R.drawable.spinner_bg_new);
                    textView.setText(localizationDB.getString("directory_neighbour_filter_by_block"));
                } else {
                    binding.spinner.setBackgroundResource(com.bralenia.adda.R.drawable.spinner_bg_new_oval);
                    textView.setText(getItem(position));
                }
                textView.setTextSize(15);
                textView.setTextColor(ContextCompat.getColor(getContext(), com.bralenia.adda.R.color.darkGray));
                textView.setTypeface(Typeface.SANS_SERIF);
                textView.setPadding(paddingLeft, 0, paddingRight, 0);
            }
            return view;
        }
    }
}
