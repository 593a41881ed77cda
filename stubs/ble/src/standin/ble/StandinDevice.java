// Stand-in device (no radio): one AIK device as a plain model that reads the frames the app writes and answers them the
// way the app's parsers read them. The answering protocol follows the advertised name: the YMODEM devices (K3 MINI, K3 TOOL,
// A+, B+), the K3-Genie (FD DF ... AA 55 frames), the K3 Genie II (FA ... FE frames), the C/Z remotes (C Subset, Z Subset,
// Digital Key, C Key) and the E-one key (CF Key, 55 ... CRC-16/MODBUS). Other names (K3_OBD) answer nothing.
// Each answer is one notification; no MTU split is modelled.
package standin.ble;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public class StandinDevice {
    public final String name;
    public final String address;
    public int rssi = -60;
    /** Firmware version its version queries report, three digits (e.g. 101). */
    public int version = 101;
    /** Battery in percent, for "get ele". */
    public int battery = 80;
    /** K3 TOOL: type of the connected sub-device, for "get remote type". */
    public int remoteType = 1;
    /** Chip on the antenna (K3-Genie, K3 Genie II) and its memory; a null memory: no chip there. */
    public String chipType = "46";
    public byte[] chip = pattern(48, 0x30);
    /** ID card on the K3-Genie's coil (5 bytes; null: none) and its frequency in kHz. */
    public byte[] idCard = {0x01, 0x23, 0x45, 0x67, (byte) 0x89};
    public int idFrequency = 125;
    /** Fixed-code remote on the K3-Genie: a code per button (lock, unlock, second lock, trunk, find; null: none); null: no remote. */
    public byte[][] fixedRemote = {pattern(3, 0x11), pattern(3, 0x21), pattern(3, 0x31), pattern(3, 0x41), pattern(3, 0x51)};
    /** Data held by the device itself (K3-Genie device read and write). */
    public byte[] stored = pattern(256, 0x10);
    /** Z remotes: dealer burns left, told to a dealer header. */
    public int dealerCount = 10;
    /** K3 Genie II mode: 0 normal, 3 test, 4 safe; and its clock (yyMMddHHmmss). */
    public int mode;
    public String clock;
    /** K3-Genie image now running ("0a" or "0b"). */
    public String variant = "0a";
    /** Serial of the last remote burned. */
    public long serial;
    /** E-one key: the time it takes to answer a frame (its EEPROM and flash writes are not instant), in ms. */
    public int eoneAnswerMs = 40;
    /** A device that takes frames but answers none. */
    public boolean silent;
    /** File names already burned (C/Z remotes answer "54" to them), and every frame written, as hex. */
    public final List<String> burned = new ArrayList<>();
    public final List<String> received = new ArrayList<>();
    /** Bytes of the last file transferred completely. */
    public byte[] lastFile;

    private Consumer<byte[]> out;
    private boolean notifying, busy, dealer;
    private String file;
    private int size, next, eots, ends, readPos;
    private ByteArrayOutputStream data;
    private byte[] keyArgs = pattern(22, 0x01);
    private final Runnable beacon = this::beacon;
    /** One Handler posts and removes the signal, so that a device calls one 'C' at a time. */
    private final Handler signal = new Handler(Looper.getMainLooper());

    public StandinDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    private static byte[] pattern(int n, int start) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) b[i] = (byte) (start + i);
        return b;
    }

    /** Advertisement: flags and the complete local name. */
    public byte[] advertisement() {
        byte[] n = name.getBytes();
        byte[] a = new byte[5 + n.length];
        a[0] = 2; a[1] = 0x01; a[2] = 0x06; a[3] = (byte) (n.length + 1); a[4] = 0x09;
        System.arraycopy(n, 0, a, 5, n.length);
        return a;
    }

    /** Ble hands over the link's notification sink on connect, null on disconnect. */
    public void attach(Consumer<byte[]> out) {
        this.out = out;
        if (out == null) notifying = false;
    }

    /** A YMODEM receiver (K3 MINI, A+, B+) calls 'C' (43) every second while it waits for a file. */
    public void setNotifying(boolean on) {
        notifying = on;
        busy = false;
        signal.removeCallbacks(beacon);
        if (on && (name.equals("K3 MINI") || name.equals("A+") || name.equals("B+"))) signal.postDelayed(beacon, 1000);
    }

    private void beacon() {
        if (notifying && !busy && out != null && !silent) {
            send("43");
            signal.postDelayed(beacon, 1000);
        }
    }

    private void send(String hex) {
        if (out != null) out.accept(bytes(hex));
    }

    public void receive(byte[] f) {
        received.add(hex(f));
        if (silent) return;
        busy = true;
        switch (name) {
            case "K3 MINI": case "K3 TOOL": case "A+": case "B+": ymodem(f); break;
            case "K3-Genie": genie(f); break;
            case "K3 Genie II": geniePlus(f); break;
            case "C Subset": case "Z Subset": case "Digital Key": case "C Key": remote(f); break;
            case "CF Key": eone(f); break;
            default: break;
        }
    }

    private void start(String file, int size) {
        this.file = file;
        this.size = size;
        data = new ByteArrayOutputStream();
        next = 1;
        eots = 0;
        ends = 0;
    }

    /** Stores the chunk (no more than the announced size); true once the whole file is in. */
    private boolean take(byte[] f, int from, int len) {
        data.write(f, from, Math.max(0, Math.min(len, size - data.size())));
        next++;
        if (data.size() < size) return false;
        lastFile = data.toByteArray();
        return true;
    }

    // ---- YMODEM: 133-byte blocks 01 n ~n + 128 bytes + CRC-16/XMODEM; block 0 carries "name\0size\0".
    private void ymodem(byte[] f) {
        if (f.length == 1 && f[0] == 0x04) {
            eots++;
            send(eots == 1 ? "15" : "0643");
            return;
        }
        if (f.length == 8 && (f[0] & 0xFF) == 0xA5 && (f[1] & 0xFF) == 0x5E) {
            send("06");
            return;
        }
        if (f.length != 133 || f[0] != 1 || (byte) ~f[1] != f[2] || crcXmodem(f, 3, 128) != (((f[131] & 0xFF) << 8) | (f[132] & 0xFF))) {
            send("15");
            return;
        }
        int n = f[1] & 0xFF;
        if (n != 0) {
            if (file != null && n == (next & 0xFF)) {
                take(f, 3, 128);
                send("06");
            } else {
                send("15");
            }
            return;
        }
        String[] head = new String(f, 3, 128).split("\0");
        String cmd = head.length > 0 ? head[0] : "";
        switch (cmd) {
            case "": // closing block: after both EOTs, or after one EOT and two closing blocks
                ends++;
                if (file != null && eots + ends >= 3) {
                    if (file.startsWith("(")) {
                        send("26");
                    } else {
                        serial++;
                        send("a55c" + String.format("%016x", serial));
                        send("24");
                    }
                    file = null;
                    setNotifying(notifying);
                } else {
                    send("06");
                }
                break;
            case "get ver": send("a55a" + String.format("%04d", version)); break;
            case "get ele": send("a55b" + String.format("%02x", battery)); break;
            case "get remote type": send("a583" + String.format("%04d", remoteType)); break;
            default:
                start(cmd, head.length > 1 ? Integer.parseInt(head[1].trim()) : 0);
                send("0643");
        }
    }

    static int crcXmodem(byte[] b, int from, int len) {
        int crc = 0;
        for (int i = from; i < from + len; i++) {
            crc ^= (b[i] & 0xFF) << 8;
            for (int k = 0; k < 8; k++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return crc & 0xFFFF;
    }

    // ---- K3-Genie: FD DF, total length, 01, sum of the payload, payload (page, code, data...), AA 55.
    static byte[] genieFrame(int... payload) {
        byte[] f = new byte[payload.length + 7];
        int sum = 0;
        f[0] = (byte) 0xFD; f[1] = (byte) 0xDF; f[2] = (byte) f.length; f[3] = 1;
        for (int i = 0; i < payload.length; i++) {
            f[5 + i] = (byte) payload[i];
            sum += payload[i];
        }
        f[4] = (byte) sum;
        f[f.length - 2] = (byte) 0xAA; f[f.length - 1] = 0x55;
        return f;
    }

    private static int[] join(int[] head, byte[] b, int from, int len) {
        int[] p = Arrays.copyOf(head, head.length + len);
        for (int i = 0; i < len; i++) p[head.length + i] = b[from + i] & 0xFF;
        return p;
    }

    private void genie(byte[] f) {
        int len = f.length;
        int sum = 0;
        for (int i = 5; i < len - 2; i++) sum += f[i] & 0xFF;
        if (len < 9 || (f[0] & 0xFF) != 0xFD || (f[1] & 0xFF) != 0xDF || (f[2] & 0xFF) != len
                || (f[len - 2] & 0xFF) != 0xAA || f[len - 1] != 0x55 || (byte) sum != f[4]) {
            send(hex(genieFrame(len > 5 ? f[5] & 0xFF : 0, 0xe3)));
            return;
        }
        int page = f[5] & 0xFF, code = f[6] & 0xFF, n = len - 9;
        int chipCode = Integer.parseInt(chipType, 16);
        if (chip == null && page == 0xa0) { // chip pages without a chip: read error
            send(hex(genieFrame(0xa0, 0xe3)));
            return;
        }
        switch (page << 8 | code) {
            case 0xb1c2: // version query: version - 100 in two bytes, the running image
            case 0xb1c3: // roll-back query: the base version (100) it can go back to
                int v = code == 0xc2 ? version - 100 : 0;
                send(hex(genieFrame(0xb1, 0xc2, v >> 8, v & 0xFF, Integer.parseInt(variant, 16))));
                break;
            case 0xb2c4: // own firmware, one chunk a frame; a short chunk is the last one
                if (file == null) start("ota", Integer.MAX_VALUE);
                data.write(f, 7, n);
                if (n < 192) {
                    lastFile = data.toByteArray();
                    file = null;
                    variant = variant.equals("0a") ? "0b" : "0a";
                    send(hex(genieFrame(0xb2, 0xe4)) + hex(genieFrame(0xb2, 0xe5)));
                } else {
                    send(hex(genieFrame(0xb2, 0xe4)));
                }
                break;
            case 0xb3c5: // burn header: chip, remote type, length
                start("burn", (f[9] & 0xFF) << 8 | (f[10] & 0xFF));
                send(hex(genieFrame(0xb3, 0xe4)));
                break;
            case 0xb4c6: // burn data
                if (file == null) {
                    send(hex(genieFrame(0xb4, 0xe3)));
                } else if (take(f, 7, n)) {
                    stored = lastFile;
                    file = null;
                    send(hex(genieFrame(0xb4, 0xe4)));
                    send(hex(genieFrame(0xb4, 0xe5)));
                } else {
                    send(hex(genieFrame(0xb4, 0xe4)));
                }
                break;
            case 0xa0a1: // chip recognition: type and the first bytes (id)
                send(hex(genieFrame(join(new int[]{0xa0, 0xa1, chipCode}, chip, 0, 10))));
                break;
            case 0xa0a2: // whole chip
                send(hex(genieFrame(join(new int[]{0xa0, 0xa2, chipCode}, chip, 0, chip.length))));
                break;
            case 0xa0a3: // chip read for data writing: count, type, memory
                send(hex(genieFrame(join(new int[]{0xa0, 0xa3, chip.length, chipCode}, chip, 0, chip.length))));
                break;
            case 0xa5a6: // ID card read: frequency, the card's bytes
                send(hex(idCard == null ? genieFrame(0xa5, 0xe3) : genieFrame(join(new int[]{0xa5, 0xa6, idFrequency}, idCard, 0, idCard.length))));
                break;
            case 0xd5c8: // ID card write
                if (idCard == null) {
                    send(hex(genieFrame(0xd5, 0xe3)));
                } else {
                    idCard = Arrays.copyOfRange(f, 7, len - 2);
                    send(hex(genieFrame(0xd5, 0xe1)));
                }
                break;
            case 0xa7ca: // fixed-code remote read: the code of the button asked for
                byte[] held = fixedRemote == null || f[7] >= fixedRemote.length ? null : fixedRemote[f[7]];
                send(hex(held == null ? genieFrame(0xa7, 0xe3) : genieFrame(join(new int[]{0xa7, 0xca, f[7]}, held, 0, held.length))));
                break;
            case 0xd7cb: // fixed-code remote write: button, length, code for each; the remote keeps them
                if (fixedRemote == null) {
                    send(hex(genieFrame(0xd7, 0xe3)));
                    break;
                }
                for (int i = 7; i + 1 < len - 2; i += 2 + f[i + 1]) fixedRemote[f[i]] = Arrays.copyOfRange(f, i + 2, i + 2 + f[i + 1]);
                send(hex(genieFrame(0xd7, 0xe1)));
                break;
            case 0xd3c7: // write a chip: type then memory
                chipType = String.format("%02x", f[7] & 0xFF);
                chip = Arrays.copyOfRange(f, 8, len - 2);
                send(hex(genieFrame(0xd3, 0xe1)));
                break;
            case 0xb5c9: // device read: size first, then 64 bytes per "next" (d3 e4)
                readPos = 0;
                send(hex(stored == null ? genieFrame(0xb6, 0xe3) : genieFrame(0xb6, 0xe4, stored.length >> 8, stored.length & 0xFF)));
                break;
            case 0xd3e4:
                if (stored != null && readPos < stored.length) {
                    int k = Math.min(64, stored.length - readPos);
                    send(hex(genieFrame(join(new int[]{0xb6, 0xe4}, stored, readPos, k))));
                    readPos += k;
                }
                break;
            default:
                send(hex(genieFrame(page, 0xe0)));
        }
    }

    // ---- K3 Genie II: FA, data length (2), command, data, check, FE. Answers carry [status, 01].
    static byte[] geniePlusFrame(int cmd, byte[] d) {
        byte[] f = new byte[d.length + 6];
        f[0] = (byte) 0xFA; f[1] = (byte) (d.length >> 8); f[2] = (byte) d.length; f[3] = (byte) cmd;
        System.arraycopy(d, 0, f, 4, d.length);
        f[f.length - 2] = (byte) geniePlusCheck(f, f.length - 2);
        f[f.length - 1] = (byte) 0xFE;
        return f;
    }

    /** Sum of the bytes from FA through the data, less its carries, low byte ("FA00010000FBFE", "FA000121011CFE"). */
    static int geniePlusCheck(byte[] f, int end) {
        int s = 0;
        for (int i = 0; i < end; i++) s += f[i] & 0xFF;
        return (s - (s >> 8)) & 0xFF;
    }

    private void status(int cmd, int status) {
        send(hex(geniePlusFrame(cmd, new byte[]{(byte) status, 1})));
    }

    private void geniePlus(byte[] f) {
        int len = f.length;
        if (len < 6 || (f[0] & 0xFF) != 0xFA || (f[len - 1] & 0xFF) != 0xFE || (((f[1] & 0xFF) << 8) | (f[2] & 0xFF)) != len - 6) {
            status(len > 3 ? f[3] & 0xFF : 0, 0x11);
            return;
        }
        int cmd = f[3] & 0xFF;
        if ((f[len - 2] & 0xFF) != geniePlusCheck(f, len - 2)) {
            status(cmd, 0x12);
            return;
        }
        byte[] d = Arrays.copyOfRange(f, 4, len - 2);
        int chipCode = Integer.parseInt(chipType, 16);
        if (chip == null && (cmd == 0x07 || cmd == 0x08 || cmd == 0x09 || cmd == 0x0b)) { // no chip to read or write
            status(cmd, 0x13);
            return;
        }
        switch (cmd) {
            case 0x00: status(cmd, mode); break;
            case 0x01: // clock: yy MM dd HH mm ss, BCD
                if (d.length != 6) {
                    status(cmd, 0x11);
                } else {
                    clock = hex(d);
                    status(cmd, 0x00);
                }
                break;
            case 0x02:
                send(hex(geniePlusFrame(cmd, new byte[]{(byte) (version / 100), (byte) (version / 10 % 10), (byte) (version % 10), 0})));
                break;
            case 0x03: // firmware header: size (4), frame count (2)
                start("ota", (int) num(d, 0, 4));
                status(cmd, 0x00);
                break;
            case 0x05: // burn header: chip, size (4), frame count (2)
                start("burn", (int) num(d, 1, 4));
                status(cmd, 0x00);
                break;
            case 0x04: // firmware frame: number (2), total (2), data
            case 0x06: // burn frame: chip, number (2), total (2), data
                int at = cmd == 0x04 ? 0 : 1;
                int no = (int) num(d, at, 2), total = (int) num(d, at + 2, 2);
                if (file == null || no != next) {
                    status(cmd, 0xa4);
                } else if (take(d, at + 4, d.length - at - 4) || no == total) {
                    file = null;
                    status(cmd, cmd == 0x04 ? 0x3d : 0xa8);
                } else {
                    status(cmd, 0x00);
                }
                break;
            case 0x07: // chip recognition: type and the first 11 bytes
                send(hex(geniePlusFrame(cmd, concat(new byte[]{(byte) chipCode}, Arrays.copyOf(chip, 11)))));
                break;
            case 0x08:
            case 0x09: // whole chip
                send(hex(geniePlusFrame(cmd, concat(new byte[]{(byte) chipCode}, chip))));
                break;
            case 0x0a: // multimode chip: the parameter picks the chip type it becomes
                String type = num(d, 0, 2) == 0x09 ? "46" : num(d, 0, 2) == 0x0c ? "47" : num(d, 0, 2) == 0x0d ? "48" : num(d, 0, 2) == 0x11 ? "4d" : null;
                if (type == null) {
                    status(cmd, 0x13);
                } else {
                    chipType = type;
                    status(cmd, 0x00);
                }
                break;
            case 0x0b: // write a chip: type then memory
                chipType = String.format("%02x", d[0] & 0xFF);
                chip = Arrays.copyOfRange(d, 1, d.length);
                status(cmd, 0x00);
                break;
            case 0x21: mode = 3; status(cmd, 0x00); break;
            case 0x22: mode = 4; clock = hex(d); status(cmd, 0x00); break;
            default: status(cmd, 0x13);
        }
    }

    private static long num(byte[] d, int from, int len) {
        long v = 0;
        for (int i = from; i < from + len && i < d.length; i++) v = v << 8 | (d[i] & 0xFF);
        return v;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] c = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }

    // ---- C/Z remotes: command, body, sum of both. A1 header "name\0size\0"; A2 dealer header (lock flag first); A3 data n, total.
    private void remote(byte[] f) {
        int sum = 0;
        for (int i = 0; i < f.length - 1; i++) sum += f[i] & 0xFF;
        int cmd = f[0] & 0xFF;
        if (f.length < 2 || (byte) sum != f[f.length - 1]) {
            send(cmd == 0xa3 ? "57" : "58");
            return;
        }
        if (cmd == 0xa1 || cmd == 0xa2) {
            boolean lock = cmd == 0xa2 && f[1] != 0;
            String[] head = new String(f, cmd == 0xa1 ? 1 : 2, f.length - (cmd == 0xa1 ? 2 : 3)).split("\0");
            dealer = cmd == 0xa2;
            if (cmd == 0xa1 && burned.contains(head[0])) {
                send("54");
                return;
            }
            start(head[0], Integer.parseInt(head[1]));
            send(dealer ? (lock ? "535aaa" : "525aaa") + String.format("%04x", dealerCount) : "52");
        } else if (cmd == 0xa3 && file != null && (((f[1] & 0xFF) << 8) | (f[2] & 0xFF)) == next) {
            int total = ((f[3] & 0xFF) << 8) | (f[4] & 0xFF);
            if (take(f, 5, f.length - 6) || next > total) {
                burned.add(file);
                if (dealer) dealerCount--;
                file = null;
                send("5c");
            } else {
                send("55");
            }
        } else {
            send("57");
        }
    }

    // ---- E-one key: 55, command, length (2), data, CRC-16/MODBUS low byte first. Answers: 55 cmd length data crc.
    static String crcModbus(byte[] b, int len) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= b[i] & 0xFF;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
        }
        return String.format("%02x%02x", crc & 0xFF, crc >> 8);
    }

    private void eoneReply(int cmd, byte[] d) {
        String s = String.format("55%02x%04x", cmd, d.length) + hex(d);
        byte[] b = bytes(s);
        new Handler(Looper.getMainLooper()).postDelayed(() -> send(s + crcModbus(b, b.length)), eoneAnswerMs);
    }

    private void eone(byte[] f) {
        if (f.length < 6 || (f[0] & 0xFF) != 0x55 || !crcModbus(f, f.length - 2).equals(hex(Arrays.copyOfRange(f, f.length - 2, f.length)))) {
            eoneReply(0xa0, new byte[]{0});
            return;
        }
        int cmd = f[1] & 0xFF;
        switch (cmd) {
            case 0x01: // base information, 45 bytes
                byte[] info = new byte[45];
                info[0] = (byte) 0xFF;
                System.arraycopy(address.replace(":", "").getBytes(), 0, info, 1, 12);
                info[23] = (byte) (version >> 8); info[24] = (byte) version;
                info[31] = 1; info[32] = 1;
                info[38] = (byte) (serial + 1);
                info[43] = 4;
                eoneReply(cmd, info);
                break;
            case 0x40: eoneReply(cmd, keyArgs); break;
            case 0x41: // key values: board id, key count and values, kept after the board type and version that a read gives first
                keyArgs = Arrays.copyOf(concat(Arrays.copyOf(keyArgs, 2), Arrays.copyOfRange(f, 4, f.length - 2)), 22);
                eoneReply(cmd, new byte[]{1});
                break;
            default: eoneReply(cmd, new byte[]{1});
        }
    }

    // ---- hex
    public static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x & 0xFF));
        return s.toString();
    }

    public static byte[] bytes(String hex) {
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }
}
