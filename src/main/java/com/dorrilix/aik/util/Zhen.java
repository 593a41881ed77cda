package com.dorrilix.aik.util;

import android.app.Activity;
import android.text.TextUtils;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.BrandBean;
import com.dorrilix.aik.bean.ChipTypeBean;
import com.dorrilix.aik.bean.DataWritePersonBean;
import com.dorrilix.aik.bean.KeyBean;
import com.dorrilix.aik.bean.KeyDetailBean;
import com.dorrilix.aik.bean.KzBean;
import com.dorrilix.aik.bean.RDate;
import com.dorrilix.aik.bean.RemoteKeyDate;
import com.dorrilix.aik.ble.AllDataBean;
import com.dorrilix.aik.viewmodel.RemoteDetailViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import top.lanreno.zymk.view.PinyinUtils;

/**
 * Builds the device frames (upper-case hex text) and loads the files that are sent in frames.
 * <ul>
 * <li>K3 MINI / K3 TOOL / A+ / B+: YMODEM blocks of 133 bytes, 01 n ~n, 128 data bytes (zero
 * filled), CRC-16/XMODEM. Block 0 holds "name\0size\0"; commands are block 0 with the command as
 * name and size 0 ("get ver" ends in CC85), an empty block 0 closes the session.</li>
 * <li>K3-Genie: FD DF, total length, 01, low byte of the payload's sum, payload (page, code,
 * data), AA 55 - e.g. "FDDF0901B7D3E4AA55" asks for the next frame of a device read.</li>
 * <li>K3 Genie II: FA, data length (2 bytes), command, data, check, FE; the check is the sum of
 * the bytes from FA through the data less its carries, low byte ("FA000121011CFE").</li>
 * <li>C/Z remotes: command (A1 header, A2 dealer header, A3 data), body, low byte of the sum.</li>
 * </ul>
 */
public class Zhen {

    /** K3-Genie chip recognition, whole chip read, and chip read for data writing. */
    public static final String RECOGNITION_READ = genie(0xa0, 0xa1, new byte[0]);
    public static final String ALLDATA_READ = genie(0xa0, 0xa2, new byte[0]);
    public static final String CHIP_READ = genie(0xa0, 0xa3, new byte[0]);
    /** K3-Genie ID card read: answered with the frequency in kHz and the card's 5 bytes. */
    public static final String ID_READ = genie(0xa5, 0xa6, new byte[0]);
    /** K3 Genie II chip recognition and whole chip reads. */
    public static final String RECOGNITION_K3_GENIE_PLUS = plus(0x07, new byte[1]);
    public static final String ALLDATA_K3_GENIE_PLUS = plus(0x08, new byte[1]);
    public static final String GETDATA_GENIE_PLUS_4D = plus(0x09, new byte[1]);

    // ---- YMODEM

    private static String block(int n, byte[] data) {
        byte[] frame = new byte[133];
        frame[0] = 0x01;
        frame[1] = (byte) n;
        frame[2] = (byte) ~n;
        System.arraycopy(data, 0, frame, 3, Math.min(128, data.length));
        int crc = 0;
        for (int i = 3; i < 131; i++) {
            crc ^= (frame[i] & 0xFF) << 8;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        frame[131] = (byte) (crc >> 8);
        frame[132] = (byte) crc;
        return hex(frame);
    }

    /** Header block: the file name and its size in bytes (decimal text). */
    public static String getTop(String fileName, String size) {
        return block(0, (fileName + "\0" + size + "\0").getBytes());
    }

    /** Data block n (from 1; the block number is n modulo 256). */
    public static String getData(int n, byte[] data) {
        return block(n, data);
    }

    /** The empty block 0 that closes the session. */
    public static String getLast() {
        return block(0, new byte[0]);
    }

    // ---- K3-Genie

    private static String genie(int page, int code, byte[] data) {
        byte[] frame = new byte[data.length + 9];
        frame[0] = (byte) 0xFD;
        frame[1] = (byte) 0xDF;
        frame[2] = (byte) frame.length;
        frame[3] = 0x01;
        frame[5] = (byte) page;
        frame[6] = (byte) code;
        System.arraycopy(data, 0, frame, 7, data.length);
        int sum = 0;
        for (int i = 5; i < frame.length - 2; i++) {
            sum += frame[i] & 0xFF;
        }
        frame[4] = (byte) sum;
        frame[frame.length - 2] = (byte) 0xAA;
        frame[frame.length - 1] = 0x55;
        return hex(frame);
    }

    /** Version query; the answer (code c2) carries the version less 100 and the running image. */
    public static String getK3SpiritOtaOrder() {
        return genie(0xb1, 0xc2, new byte[0]);
    }

    public static String getK3GenieOtaCheck() {
        return getK3SpiritOtaOrder();
    }

    /** Asks for the version the device can roll back to; answered like the version query. */
    public static String getK3GenieVersionBackOrder() {
        return genie(0xb1, 0xc3, new byte[0]);
    }

    /** One chunk of the K3-Genie's own firmware. */
    public static String getK3ElfHead(byte[] data) {
        return genie(0xb2, 0xc4, data);
    }

    /** Burn header: chip type, remote type and the byte count that follows. */
    public static String getRemoteCreatHead(int len, ChipTypeBean chipTypeBean) {
        return genie(0xb3, 0xc5, new byte[]{(byte) code(chipTypeBean.getChipType()), (byte) code(chipTypeBean.getRemoteType()),
                (byte) (len >> 8), (byte) len});
    }

    /** One data frame after the burn header. */
    public static String getK3GenieRemoteData(byte[] data) {
        return genie(0xb4, 0xc6, data);
    }

    /** Writes a chip: chip type, then its memory. */
    public static String getWriteAllCopyOrder(AllDataBean allDataBean) {
        return genie(0xd3, 0xc7, HexUtil.hexStringToBytes(allDataBean.getChipTYpe() + allDataBean.getData()));
    }

    /** Writes an ID card (its 5 bytes as hex) onto the card on the K3-Genie's coil. */
    public static String getIdWriteOrder(String idHex) {
        return genie(0xd5, 0xc8, HexUtil.hexStringToBytes(idHex));
    }

    /** Reads the code of one button (0 lock ... 4 find) of the fixed-code remote on the K3-Genie: answered a7 ca, button, code. */
    public static String getFixedCodeReadOrder(int button) {
        return genie(0xa7, 0xca, new byte[]{(byte) button});
    }

    /** Writes the held codes onto the remote on the K3-Genie: button, code length, code for each; e1 is success. */
    public static String getFixedCodeWriteOrder(RemoteKeyDate... dates) {
        StringBuilder body = new StringBuilder();
        for (RemoteKeyDate date : dates) {
            if (date != null) {
                body.append(String.format("%02x%02x", date.getButton(), date.getCode().length() / 2)).append(date.getCode());
            }
        }
        return genie(0xd7, 0xcb, HexUtil.hexStringToBytes(body.toString()));
    }

    /** Writes a chip from the stored data (chip type and memory, as solveChipDataUploadToSever made it). */
    public static String getDataStartWriteALlWriteHEX(DataWritePersonBean bean, String orderCode) {
        return genie(0xd3, 0xc7, HexUtil.hexStringToBytes(orderCode));
    }

    /** Starts reading the device's own data: the size comes first, then 64 bytes per next-frame request. */
    public static String getK3GeniesDataWriteStartDeviceReadHex(String remoteType, String chipType) {
        return genie(0xb5, 0xc9, new byte[]{(byte) code(remoteType), (byte) code(chipType)});
    }

    /** The chip type and memory of a chip read answer (a0 a3, count, type, memory), as kept on the server. */
    public static String solveChipDataUploadToSever(String hex) {
        return hex.substring(16, hex.length() - 4);
    }

    /** The chip and remote codes of a chip type text: "46" stays 46, a letter type gives its character code. */
    public static ChipTypeBean getDeviceChipType(String type) {
        ChipTypeBean bean = new ChipTypeBean();
        bean.setChipType(String.format("%02x", code(type)));
        bean.setRemoteType("00");
        return bean;
    }

    private static int code(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        return s.matches("^[0-9a-fA-F]{2}.*") ? Integer.parseInt(s.substring(0, 2), 16) : s.charAt(0) & 0xFF;
    }

    /** Rows of a K3-Genie recognition answer (a0 a1, type, id, data). */
    public static List<RDate> getChipRecognitionData(Activity activity, String hex) {
        return rows(activity, hex.substring(14, 16), hex.substring(16, 24), hex.substring(24, hex.length() - 4));
    }

    /** Rows of a K3 Genie II recognition answer (type, id, data). */
    public static List<RDate> getChipRecognitionDataForK3GeniePlus(Activity activity, String hex, String chipType) {
        return rows(activity, chipType, hex.substring(10, 18), hex.substring(18, hex.length() - 4));
    }

    private static List<RDate> rows(Activity activity, String type, String id, String data) {
        List<RDate> list = new ArrayList<>();
        list.add(new RDate(activity.getString(R.string.ble_row_chip_type), type));
        list.add(new RDate(activity.getString(R.string.ble_row_chip_id), id));
        list.add(new RDate(activity.getString(R.string.ble_row_chip_data), data));
        return list;
    }

    // ---- K3 Genie II

    private static String plus(int cmd, byte[] data) {
        byte[] frame = new byte[data.length + 6];
        frame[0] = (byte) 0xFA;
        frame[1] = (byte) (data.length >> 8);
        frame[2] = (byte) data.length;
        frame[3] = (byte) cmd;
        System.arraycopy(data, 0, frame, 4, data.length);
        int sum = 0;
        for (int i = 0; i < frame.length - 2; i++) {
            sum += frame[i] & 0xFF;
        }
        frame[frame.length - 2] = (byte) (sum - (sum >> 8));
        frame[frame.length - 1] = (byte) 0xFE;
        return hex(frame);
    }

    private static byte[] join(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part instanceof byte[] ? hex((byte[]) part) : part);
        }
        return HexUtil.hexStringToBytes(builder.toString());
    }

    /** The time as six BCD bytes yy MM dd HH mm ss, from the last 12 digits of e.g. "2025-09-10 08:00:00". */
    private static byte[] bcd(String time) {
        String digits = time.replaceAll("\\D", "");
        return HexUtil.hexStringToBytes(digits.substring(digits.length() - 12));
    }

    public static String getK3GeniePlusDateOrder(String time) {
        return plus(0x01, bcd(time));
    }

    /** Safe mode, stamped with the time. */
    public static String getK3GeniePlusAnquanModel(String time) {
        return plus(0x22, bcd(time));
    }

    /** Version query; the answer's data holds the three digits. */
    public static String getK3SpiritPlusOtaOrder() {
        return plus(0x02, new byte[1]);
    }

    public static String getK3GeniePlusOTAHeadFrame(String name, int sumLen, int count) {
        return plus(0x03, join(String.format("%08x%04x", sumLen, count), name.getBytes()));
    }

    public static String getK3GeniePlusOTAFrameHex(String hex, int n, int total) {
        return plus(0x04, join(String.format("%04x%04x", n, total), hex));
    }

    public static String getK3GeniePlusYsjsHeadFrame(String name, int len, String chipType, int count) {
        return plus(0x05, join(String.format("%02x%08x%04x", code(chipType), len, count), name.getBytes()));
    }

    public static String getK3GeniePlusDataFrameHex(String hex, String chipType, int n, int total) {
        return plus(0x06, join(String.format("%02x%04x%04x", code(chipType), n, total), hex));
    }

    /** Multimode chip order with its 2-byte parameter (e.g. "000c"). */
    public static String getK3GeniePlusMultimodeOrder(String hex) {
        return plus(0x0a, HexUtil.hexStringToBytes(hex));
    }

    /** Writes a chip: chip type, then its memory (answered by a status frame). */
    public static String getK3GeniePlusWriteOrder(AllDataBean allDataBean) {
        return plus(0x0b, HexUtil.hexStringToBytes(allDataBean.getChipTYpe() + allDataBean.getData()));
    }

    // ---- C / Z remotes

    private static String remote(int cmd, byte[] body) {
        byte[] frame = new byte[body.length + 2];
        frame[0] = (byte) cmd;
        System.arraycopy(body, 0, frame, 1, body.length);
        int sum = 0;
        for (int i = 0; i < frame.length - 1; i++) {
            sum += frame[i] & 0xFF;
        }
        frame[frame.length - 1] = (byte) sum;
        return hex(frame);
    }

    public static String getC_subjectTop(String name, String len) {
        return remote(0xa1, (name + "\0" + len + "\0").getBytes());
    }

    /** Header of a dealer device, with its lock flag first. */
    public static String getZRemoteDealer(String name, String len, boolean lockFlag) {
        return remote(0xa2, join(lockFlag ? "01" : "00", (name + "\0" + len + "\0").getBytes()));
    }

    public static String getCRemoteData(int n, String hex, int total) {
        return remote(0xa3, join(String.format("%04x%04x", n, total), hex));
    }

    /** Two random bytes (4 hex characters) that give a C remote its own id. */
    public static String getRandomCRemoteId() {
        return String.format("%04X", new Random().nextInt(0x10000));
    }

    // ---- files

    private static String otaDir(Activity activity) {
        return activity.getExternalFilesDir("").getAbsolutePath() + "/aike_ota/";
    }

    /** The file's bytes, null when it cannot be read. */
    public static byte[] getBcBin(String path) {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return bytes;
        } catch (IOException e) {
            return null;
        }
    }

    private static List<byte[]> split(String path, int size) {
        return SplitWriter.splitByte(getBcBin(path), size);
    }

    public static String getFilePath(Activity activity, KeyBean keyBean) {
        return otaDir(activity) + keyBean.getSourceUrl();
    }

    /** The downloaded file of the key's entry whose usable type is the sub-device type, null if absent. */
    public static String getKzFilePath(Activity activity, KeyBean keyBean, String type) {
        if (keyBean.getKzInfoList() != null) {
            for (KzBean kz : keyBean.getKzInfoList()) {
                String path = otaDir(activity) + kz.getSourceUrl();
                if (type.equals(kz.getUsable()) && new File(path).exists()) {
                    return path;
                }
            }
        }
        return null;
    }

    /** YMODEM data blocks of a key file. */
    public static List<byte[]> getBinaryDatas(String path, KeyBean keyBean, RemoteDetailViewModel viewModel, Activity activity) {
        return split(path, 128);
    }

    /** C / Z remote frames of the key file. */
    public static List<byte[]> getTangData(Activity activity, KeyBean keyBean, KeyDetailBean keyDetailBean) {
        return split(getFilePath(activity, keyBean), 256);
    }

    /** K3 Genie II burn frames of the key file. */
    public static List<byte[]> getK3GeniePlusYSJSData(Activity activity, KeyBean keyBean, KeyDetailBean keyDetailBean) {
        return split(getFilePath(activity, keyBean), 128);
    }

    /** K3-Genie burn frames of the key file. */
    public static List<byte[]> getK3ElfRemoteDate(Activity activity, KeyBean keyBean) {
        return split(getFilePath(activity, keyBean), 192);
    }

    public static List<byte[]> getK3MiniOtaData(Activity activity) {
        return split(otaDir(activity) + "(app)AIK-3.bin", 128);
    }

    public static List<byte[]> getK3ToolOtaData(Activity activity) {
        return split(otaDir(activity) + "(K3_TOOL)k3.bin", 128);
    }

    /** The image for the other slot: a device running image "0a" gets the B file, else the A file. */
    public static List<byte[]> getK3GenieOtaData(Activity activity, String otaVersion) {
        return split(otaDir(activity) + ("0a".equals(otaVersion) ? "aik-genie-b.bin" : "aik-genie.bin"), 192);
    }

    public static List<byte[]> getK3GeniePlusOTAData(Activity activity, int chunk) {
        return split(otaDir(activity) + "aik-genie+.bin", chunk);
    }

    /** Gives each brand its index letter (first letter of its pinyin, "#" for others). */
    public static List<BrandBean> sortBrandData(List<BrandBean> list) {
        for (BrandBean bean : list) {
            String py = TextUtils.isEmpty(bean.getPy()) ? PinyinUtils.getPingYin(bean.getBrandName()) : bean.getPy();
            String first = TextUtils.isEmpty(py) ? "#" : py.substring(0, 1).toUpperCase();
            bean.setFirstE(first.matches("[A-Z]") ? first : "#");
        }
        return list;
    }

    private static String hex(byte[] bytes) {
        return HexUtil.formatHexString(bytes).toUpperCase();
    }
}
