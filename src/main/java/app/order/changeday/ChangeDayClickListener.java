/*
 * Serves two buttons of the change-shipment-day screen, chosen by clickAction. Action 0 reads the
 * view model's available shipping dates, turns each one that has a delivery date into a (position,
 * formatted day) pair, and posts an OpenDatePicker event with the current selection. Any other
 * action launches ConfirmShipmentDayContinuation in the view model's scope, using the order and
 * shipment FIDs from the fragment's arguments. The fragment and its view model are looked up at
 * click time, not when the listener is built.
 */
package app.order.changeday;

import android.view.View;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import me.jallavo.bases.Consumable;
import me.jallavo.bases.FID;
import me.jallavo.order.ui.changeday.ChangeShipmentDayFragment;
import me.jallavo.order.ui.changeday.ChangeShipmentDayViewModel;

import coroutines.CoroutineBuilders;

import date.CalendarDate;
import date.CalendarDateImpl;
import date.DateFormatter;
import date.DatePattern;

import picker.PickerOption;

import shop.model.AvailableShippingDates;

import util.ViewUtils;

public final class ChangeDayClickListener implements View.OnClickListener {
    /**
     * Only 0 opens the date picker; every other value confirms the chosen day.
     */
    public final int clickAction;
    public final ChangeShipmentDayFragment fragment;


    public ChangeDayClickListener(ChangeShipmentDayFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (clickAction) {
            case 0:
                ChangeShipmentDayFragment fragment = this.fragment;
                ChangeShipmentDayViewModel viewModel = fragment.getViewModel();
                ArrayList<Pair<Integer, String>> dates = new ArrayList<>();
                int index = 0;
                // index counts every entry, including ones without a delivery date. A pair's
                // position is therefore an index into availableDates, not into dates. For example,
                // [a, null, c] gives positions 0 and 2.
                for (Object date : viewModel.state.getValue().availableDates) {
                    int nextIndex = index + 1;
                    // index can only go negative by int overflow after Integer.MAX_VALUE entries,
                    // and then the loop throws instead of producing wrong positions.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CalendarDate d = ((AvailableShippingDates) date).deliveryDate;
                    if (d != null) {
                        Integer position = index;
                        Locale locale = Locale.getDefault();
                        // Only CalendarDateImpl instances are formatted; any other CalendarDate
                        // throws IllegalArgumentException, and the event is never posted.
                        if (!(d instanceof CalendarDateImpl)) {
                            throw new IllegalArgumentException("illegal type!");
                        }
                        // Formatted with the device's default locale, so the day and month names
                        // follow the user's language.
                        String formatted = new DateFormatter(d, locale).format(DatePattern.EEE_D_MMM);
                        dates.add(new Pair<>(
                                position, formatted));
                    }
                    index = nextIndex;
                }
                // selectedPosition is passed on unchanged and is not mapped to a position in the
                // filtered dates list.
                int selectedIndex = viewModel.state.getValue().selectedPosition;
                ChangeDayEvent.OpenDatePicker event = new ChangeDayEvent.OpenDatePicker(dates, selectedIndex);
                viewModel.events.setValue((new Consumable(event)));
                return;
            default:
                fragment = this.fragment;
                viewModel = fragment.getViewModel();
                FID orderFid = new FID(fragment.getArgs().orderFid);
                FID shipmentFid = new FID(fragment.getArgs().shipmentFid);
                // The FIDs are built before the launch, so the coroutine uses the argument values
                // read at click time.
                CoroutineBuilders.launch(ViewUtils.getViewModelScope(viewModel), null, 0, new ConfirmShipmentDayContinuation(viewModel, orderFid, shipmentFid), 3, null);
                return;

        }
    }
}
