package com.dorrilix.aik.util;

import com.dorrilix.aik.App;
import com.dorrilix.aik.bean.RemoteUpdateResult;

public class CheckDataUtil {

    /**
     * The number of car-data updates in the result kept by the app since the last check.
     */
    public static int getCarNumbers() {
        return getCarNumbers(App.AppInstant().getRemoteUpdateResult());
    }

    /**
     * One update per brand entry in the result; 0 for no result.
     */
    public static Integer getCarNumbers(RemoteUpdateResult result) {
        if (result == null || result.getData() == null) {
            return 0;
        }
        return result.getData().size();
    }

    /**
     * One row of the update summary: a data kind and its count ("- -" when nothing is new).
     */
    public static class Update {
        private String name;
        private String content;

        public Update(String name, String content) {
            this.name = name;
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }
    }
}
