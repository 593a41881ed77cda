package com.dorrilix.aik.ui.obd;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrilix.aik.room.base.ObdDataBase;
import com.dorrilix.aik.ui.HomeStandin;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.server.StandinServer;

/** Server start, waiting and list rows for the OBD tests. */
final class ObdTestSupport {

    /**
     * Starts the stand-in; on the port of an earlier run when the address is set already, because
     * the app's Retrofit client keeps the address it first read.
     */
    static StandinServer startServer() throws IOException {
        return HomeStandin.start();
    }

    /** Lets the io threads answer and the main looper run, until done or about 10 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        HomeStandin.waitFor(done);
    }

    /** The row at position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Closes the database and forgets it, as the next test runs with a new application. */
    static void closeDatabase() throws Exception {
        Field field = ObdDataBase.class.getDeclaredField("mInstance");
        field.setAccessible(true);
        ObdDataBase database = (ObdDataBase) field.get(null);
        if (database != null) {
            database.close();
        }
        field.set(null, null);
    }

    private ObdTestSupport() {
    }
}
