/*
 * Shows one level of the tutorial tree. onCreate parses the raw tutorial JSON and picks the item
 * named by the categoryId extra, or the root when the extra is absent, then lists that item's
 * sub-items. Tapping an entry that has sub-items reopens this activity one level deeper, and
 * tapping a leaf opens WebViewActivity with its id. The header shows the item's name, description
 * and icon, and an ad is loaded below.
 */
package com.galdelix.tutorial;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.galdelix.tutorial.beans.Item;
import com.galdelix.tutorial.beans.Tutorial;
import com.galdelix.tutorial.manager.TutLoaderImpl;
import com.galdelix.tutorial.ui.adapter.TutListAdapter;

import java.io.InputStream;

public class TutorialViewerActivity extends AbstractTitleBarActivity {

    private static final String TAG = "TutorialViewerActivity";
    /**
     * Intents that carry no categoryId extra get this value, which selects the root item.
     */
    private static final int NO_CAT_ID = -1;
    private static final String CATEGORY_ID = "categoryId";
    private TutLoaderImpl loader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.main_layout);

        // The loader has to exist before bindView runs, since bindView uses it for both parsing
        // and lookup.
        loader = new TutLoaderImpl();

        bindView();
    }

    private void bindView() {

        int categoryId = getIntent().getIntExtra(CATEGORY_ID, NO_CAT_ID);


        // display tutorial ROOT item menu items
        Tutorial tut = getTutorial();
        // display menu items
        Item rootItem = getRootItem(categoryId, tut);

        TextView titleBarName = findViewById(R.id.windowsSubTitle);
        titleBarName.setText(rootItem.getName());

        final TutListAdapter adapter =
                new TutListAdapter(this, R.layout.list_view_item, rootItem.getSubItems());
        ListView list = findViewById(R.id.itemList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                Item item = adapter.getItem(position);
                Integer id = item.getId();
                // Leaves are told apart by a null sub-item list, not an empty one, so an item with
                // an empty list still opens another list screen.
                if (item.getSubItems() != null) {
                    // go to next menu item
                    Intent intent = new Intent(TutorialViewerActivity.this, TutorialViewerActivity.class);
                    intent.putExtra(CATEGORY_ID, id);
                    startActivity(intent);
                } else {
                    // go to tutorial page
                    Intent intent = new Intent(TutorialViewerActivity.this, WebViewActivity.class);
                    intent.putExtra(WebViewActivity.ITEM_ID, id);
                    startActivity(intent);
                }
            }
        });

        TextView description = findViewById(R.id.tutorialDescription);
        description.setText(rootItem.getDescription());

        setIcon(rootItem.getIcon());

        // Look up the AdView as a resource and load a request.
        AdView adView = this.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                        .build();
        adView.loadAd(adRequest);
    }

    private Tutorial getTutorial() {
        InputStream inStr = getResources().openRawResource(R.raw.tutorial);
        return loader.parseTutorial(inStr);
    }

    private Item getRootItem(int categoryId, Tutorial tut) {
        // With -1 the root is returned without searching, so an item whose id is -1 is never
        // looked up from this screen.
        return categoryId == NO_CAT_ID ? tut.getRootItem() : loader.recurciveFindItem(categoryId, tut.getRootItem());
    }

    private void setIcon(String iconName) {
        TextView descr = findViewById(R.id.tutorialDescription);
        // iconName has to match a drawable resource name: getIdentifier yields 0 otherwise, and
        // getDrawable then throws.
        int resId = getResources().getIdentifier(iconName, "drawable", getPackageName());
        Drawable icon = getResources().getDrawable(resId );
        // setCompoundDrawables draws nothing for a drawable that has no bounds, so bounds are set
        // to the intrinsic size first; the icon goes to the right of the description.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        descr.setCompoundDrawables(null, null, icon, null);
    }

}
