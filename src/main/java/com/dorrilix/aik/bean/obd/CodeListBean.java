package com.dorrilix.aik.bean.obd;

import java.io.Serializable;

/**
 * OBD code entry of a key type; travels in Intent extras. No member is read by the app.
 */
public class CodeListBean implements Serializable {
}
