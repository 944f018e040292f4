/*
 * Renders SolroZa history as a sectioned list of date headers and rows. SectionAdapter calls
 * createHeaderHolder and createItemHolder to build holders, and getModel to reach the backing
 * SolroZaStore. Each factory inflates its layout, looks up every required child view, and throws
 * naming the first missing id instead of building a partial binding. Row clicks go to the onClick
 * callback passed into SolroZaItemHolder.
 */
package app.solroza;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ItemCurrencyRateBinding;
import app.ui.binding.ListOrTextBinding;

import kotlin.jvm.functions.Function1;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.user.history.lending.SolroZa;

import sectionlist.HeaderHolder;
import sectionlist.ItemHolder;
import sectionlist.SectionAdapter;
import sectionlist.SectionModel;

import kotlin.Unit;

/**
 * Section list with String headers and SolroZa rows. Each adapter owns its own store,
 * returned by getModel.
 */
public final class SolroZaAdapter extends SectionAdapter<String, SolroZa> {
    /** Read by the merged click/callback dispatchers when they run a case of this screen. */
    public static final int viewType = 0;
   /**
    * Used only to get the LayoutInflater for both holder types.
    */
   public final Context context;
   public final Function1<SolroZa, Unit> onClick;
   public final SectionModel<String, SolroZa> store;

   public SolroZaAdapter(Context context, Function1<? super SolroZa, Unit> onClick) {
      this.context = context;
      // Unchecked cast that narrows the wildcard. The callback only ever receives SolroZa
      // rows.
      this.onClick = (Function1<SolroZa, Unit>) onClick;
      // Created empty; the adapter only hands it out through getModel.
      this.store = new SolroZaStore();
   }

   @Override
   public ItemHolder createItemHolder(ViewGroup parent) {
      // Inflated with attachToRoot false, so the parent only supplies layout params and the list
      // adds the view itself.
      View view = LayoutInflater.from(this.context).inflate(R.layout.item_lending_history_content, parent, false);
      // Tracks the view id that is looked up, so a missing one can be named in the error.
      int id = R.id.amountTextView;
      // Lookups are nested in binding order; the first failure leaves id at the missing view, and
      // the chain stops there.
      TextView amountTextView = (TextView)ViewBindings.findChildViewById(view, R.id.amountTextView);
      if(amountTextView != null) {
         id = R.id.currencyIconImageView;
         ImageView currencyIconImageView = (ImageView)ViewBindings.findChildViewById(view, R.id.currencyIconImageView);
         if(currencyIconImageView != null) {
            id = R.id.currencyNameTextView;
            TextView currencyNameTextView = (TextView)ViewBindings.findChildViewById(view, R.id.currencyNameTextView);
            if(currencyNameTextView != null) {
               id = R.id.dayTextView;
               TextView dayTextView = (TextView)ViewBindings.findChildViewById(view, R.id.dayTextView);
               if(dayTextView != null) {
                  id = R.id.unitTextView;
                  TextView unitTextView = (TextView)ViewBindings.findChildViewById(view, R.id.unitTextView);
                  if(unitTextView != null) {
                     // The layout root must be a LinearLayout, or this cast throws.
                     LinearLayout layout = (LinearLayout)view;
                     ItemCurrencyRateBinding binding = new ItemCurrencyRateBinding(layout, amountTextView, currencyIconImageView, currencyNameTextView, dayTextView, unitTextView, 2);
                     return new SolroZaItemHolder(binding, onClick);
                  }
               }
            }
         }
      }

      // The numeric id is turned into its resource name so the message says which view is missing.
      String name = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(name));
   }

   @Override
   public HeaderHolder createHeaderHolder(ViewGroup parent) {
      View view = LayoutInflater.from(this.context).inflate(R.layout.item_lending_history_header, parent, false);
      // Set before the lookup so the error path can report this id.
      int id = R.id.dateTextView;
      TextView dateTextView = (TextView)ViewBindings.findChildViewById(view, R.id.dateTextView);
      if(dateTextView == null) {
         String name = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(name));
      } else {
         LinearLayout layout = (LinearLayout)view;
         ListOrTextBinding binding = new ListOrTextBinding(layout, dateTextView);
         // The header holder gets only the binding; no click callback reaches headers.
         return new SolroZaHeaderHolder(binding);
      }
   }

   @Override
   public SectionModel<String, SolroZa> getModel() {
      // Returns the same store instance on every call.
      return this.store;
   }
}
