/*
 * Checks the generator list screen. The first test reads the four rows with their ON/OFF switches
 * and alert colours, opens details from a row, and needs two back presses to finish. The second
 * test recreates the screen to check that the greeting taken from the CustomerName extra survives.
 * It also rebinds one view holder from an OFF row to an ON row.
 */
package com.talvitro.koelgreen.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitro.koelgreen.AppTestBase;
import com.talvitro.koelgreen.R;

import org.junit.Test;

public class GeneratorListActivityTest extends AppTestBase {

    @Test
    public void listsTheFourGeneratorsOffRowsInRedAndOpensDetails() {
        GeneratorListActivity list = launch(GeneratorListActivity.class);
        assertEquals("You have 4 KOEL generator, select one to see the details", text(list, R.id.tvNameInfo));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(4, rows.getAdapter().getItemCount());
        View office = rows.getLayoutManager().findViewByPosition(0);
        View home = rows.getLayoutManager().findViewByPosition(1);
        assertEquals("Home", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        assertEquals("ON", ((TextView) office.findViewById(R.id.tvSwitch)).getText().toString());
        TextView homeSwitch = home.findViewById(R.id.tvSwitch);
        assertEquals("OFF", homeSwitch.getText().toString());
        assertEquals(list.getColor(R.color.switch_off_color), ((ColorDrawable) homeSwitch.getBackground()).getColor());
        assertEquals(list.getColor(R.color.red), ((TextView) home.findViewById(R.id.tvAlert)).getCurrentTextColor());

        home.performClick();
        assertEquals(GeneratorDetailActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        list.onBackPressed();
        // The first back press only arms the exit, and the second, sent at once, finishes the
        // activity.
        assertFalse(list.isFinishing());
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void greetingOutlivesRecreationAndARecycledOffRowShowsOn() {
        GeneratorListActivity list = recreated(new Intent(app(), GeneratorListActivity.class).putExtra("CustomerName", "Ravi"));
        assertEquals("Hi Ravi", text(list, R.id.tvName));

        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // One holder is bound to row 1 (Home, OFF) and then to row 2. Row 2 must show the ON text
        // and colour and no alert background, so binding has to reset every field that the OFF row
        // set.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(row, 1);
        rows.getAdapter().bindViewHolder(row, 2);
        TextView office1Switch = row.itemView.findViewById(R.id.tvSwitch);
        assertEquals("ON", office1Switch.getText().toString());
        assertEquals(list.getColor(R.color.switch_on_color), ((ColorDrawable) office1Switch.getBackground()).getColor());
        assertNull(row.itemView.findViewById(R.id.tvAlert).getBackground());
    }
}
