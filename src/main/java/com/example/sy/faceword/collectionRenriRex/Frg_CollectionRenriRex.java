/*
 * Shows the user's collected face words in a vertical list; tapping a row copies its text to the
 * clipboard, and touch gestures reorder or dismiss rows. onCreateView binds the views, creates the
 * presenter and asks it to load the collection. The presenter later calls showCollectionRenriRex,
 * which swaps the loaded list into the adapter on the UI thread. The adapter keeps the list it is
 * given by reference, so moves and dismissals edit that list in place. A dismissal also asks the
 * presenter to delete the entry from storage. SimpleItemTouchHelperCallback, attached through
 * mItemTouchHelper, is what calls onItemMove and onItemDismiss.
 */
package com.example.sy.faceword.collectionRenriRex;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.sy.faceword.R;
import com.example.sy.faceword.collectionRenriRex.helper.ItemTouchHelperAdapter;
import com.example.sy.faceword.collectionRenriRex.helper.ItemTouchHelperViewHolder;
import com.example.sy.faceword.collectionRenriRex.helper.OnStartDragListener;
import com.example.sy.faceword.collectionRenriRex.helper.SimpleItemTouchHelperCallback;
import com.example.sy.faceword.collectionRenriRex.presenter.CollectionRenriRexPresenter;
import com.example.sy.faceword.collectionRenriRex.presenter.Frg_CollectionRenriRexPresenterImpl;
import com.example.sy.faceword.collectionRenriRex.widget.CollectionRenriRexView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;

public class Frg_CollectionRenriRex extends Fragment implements CollectionRenriRexView,OnStartDragListener{

    @BindView(R.id.recyler_collection)
    RecyclerView recylerCollection;

    private Unbinder unbinder;
    private CollectionRenriRexPresenter presenter;

    private ItemTouchHelper mItemTouchHelper;

    private myRecylerAdapter adapter;
    private ClipboardManager cm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.frg_collectionfaceword,null);
        // Assigns recylerCollection through the generated binder, so it must come before any use
        // of that field below.
        unbinder=ButterKnife.bind(this,view);
        // Must be created before getCollectionRenriRex, because that call goes straight to the
        // presenter.
        presenter=new Frg_CollectionRenriRexPresenterImpl(getActivity(),this);
        // The load is started before the adapter exists; showCollectionRenriRex makes its own
        // adapter if it is still null.
        getCollectionRenriRex();
        cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        recylerCollection.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new myRecylerAdapter(getActivity(),this);
        // Starts with an empty list, so getItemCount is 0 and no rows show until
        // showCollectionRenriRex supplies data.
        adapter.setList(new ArrayList<String>());
        recylerCollection.setAdapter(adapter);
        recylerCollection.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        // The tapped row view is cast to TextView, which holds because myViewHolder treats the
        // inflated row root as the TextView. The post uses the showSnackbar tag so a subscriber
        // registered under that tag can display the message.
        recylerCollection.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
               cm.setText(((TextView)view).getText());
                EventBus.getDefault().post("复制成功","showSnackbar");
            }
        }));
        // The adapter implements ItemTouchHelperAdapter, so the callback can route drag moves and
        // dismissals to onItemMove and onItemDismiss.
        ItemTouchHelper.Callback callback =new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper=new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(recylerCollection);

        return view;
    }
    /**
     * Only starts the load; the results reach showCollectionRenriRex through the presenter's
     * OnSuccess.
     */
    public void getCollectionRenriRex(){
        presenter.getCollectionFaceWord();

    }
    /**
     * May be called off the UI thread, so the swap and refresh are posted with runOnUiThread; the
     * list is logged before the null check, so a null list throws there.
     */
    @Override
    public void showCollectionRenriRex(List<String> list) {
        Log.i("SIZE1",""+list.size());
        if(adapter==null)
            adapter=new myRecylerAdapter(getActivity(),this);
        if(list!=null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The adapter adopts the presenter's list object itself, so later moves and
                    // removals change that same list.
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                }
            });

        }
    }


    /**
     * Adapter over a plain List<String>, where each row is a single TextView showing one string.
     */
    public class  myRecylerAdapter
            extends RecyclerView.Adapter<myRecylerAdapter.myViewHolder>
            implements ItemTouchHelperAdapter {
        private List<String> list;
        private Context context;
        private myViewHolder vh;
        /**
         * The fragment passes itself here, and its onStartDrag forwards the holder to
         * mItemTouchHelper.
         */
        private  final OnStartDragListener mDragStartListener;

        public myRecylerAdapter(Context context,OnStartDragListener dragListener){
            this.context=context;
            this.mDragStartListener=dragListener;
            list=new ArrayList<>();
        }

        /**
         * Stores the caller's list by reference. Call notifyDataSetChanged afterwards, as
         * showCollectionRenriRex does, so the RecyclerView redraws.
         */
        public void setList(List<String> list){
            this.list=list;
        }


        @Override
        public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, so the parent's layout params apply
            // and RecyclerView adds the view itself.
            View v= LayoutInflater.from(context).inflate(R.layout.item_collection,parent,false);
            vh=new myViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(myViewHolder holder, int position) {

            holder.textView.setText(list.get(position));

        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            // Swaps only the two given positions. For example, fromPosition 2 and toPosition 1 on
            // [a, b, c] gives [a, c, b].
            Collections.swap(list,fromPosition,toPosition);
            notifyItemMoved(fromPosition,toPosition);
            return false;
        }

        @Override
        public void onItemDismiss(int position) {
            // The string is read before remove, because remove shifts later entries down. For
            // example, dismissing position 1 of [a, b, c] deletes b from storage and leaves [a,
            // c].
            presenter.deleteRenriRex(list.get(position));
            list.remove(position);
            notifyItemRemoved(position);
        }

        /**
         * The inflated row root is itself the TextView, so itemView is cast directly.
         */
        public class myViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
            private TextView textView;
            public myViewHolder(View itemView) {
                super(itemView);
                textView=(TextView)itemView;

            }

            @Override
            public void onItemSelected() {
            }

            @Override
            public void onItemClear() {
                // Sets the row background back to transparent once a drag or swipe ends.
                itemView.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Hands the holder to ItemTouchHelper so that it starts tracking a drag for that row.
        mItemTouchHelper.startDrag(viewHolder);
    }
}
