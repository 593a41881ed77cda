// Stand-in radio neighbourhood (no radio): the AIK devices "in range" that the BLE stand-in (cn.com.heaton.blelibrary.ble.Ble)
// scans and connects to, one StandinDevice per name the app looks for. Tests change a device's fields, take one out of range,
// or reset the whole set.
package standin.ble;

import java.util.ArrayList;
import java.util.List;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

public final class StandinDevices {
    public static final String[] NAMES = {"K3 MINI", "K3 TOOL", "K3-Genie", "K3 Genie II", "C Subset", "Z Subset",
            "Digital Key", "C Key", "A+", "B+", "CF Key", "K3_OBD"};
    private static final List<StandinDevice> IN_RANGE = new ArrayList<>();

    static {
        fill();
    }

    private StandinDevices() {
    }

    private static void fill() {
        IN_RANGE.clear();
        for (int i = 0; i < NAMES.length; i++) {
            IN_RANGE.add(new StandinDevice(NAMES[i], String.format("A4:C1:38:00:00:%02X", i + 1)));
        }
    }

    /** Drops every link and puts fresh devices back in range. */
    public static synchronized void reset() {
        Ble<BleDevice> ble = Ble.getInstance();
        for (BleDevice d : ble.getConnectedDevices()) ble.disconnect(d);
        fill();
    }

    public static synchronized List<StandinDevice> inRange() {
        return new ArrayList<>(IN_RANGE);
    }

    public static synchronized StandinDevice byAddress(String address) {
        for (StandinDevice d : IN_RANGE) if (d.address.equalsIgnoreCase(String.valueOf(address))) return d;
        return null;
    }

    public static synchronized StandinDevice byName(String name) {
        for (StandinDevice d : IN_RANGE) if (d.name.equals(name)) return d;
        return null;
    }

    /** The device goes out of range: scans miss it and its link drops. */
    public static synchronized void remove(String name) {
        StandinDevice d = byName(name);
        if (d == null) return;
        Ble<BleDevice> ble = Ble.getInstance();
        for (BleDevice b : ble.getConnectedDevices()) if (b.getBleAddress().equals(d.address)) ble.disconnect(b);
        IN_RANGE.remove(d);
    }
}
