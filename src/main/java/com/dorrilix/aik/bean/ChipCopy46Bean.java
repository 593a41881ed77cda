/*
 * Pairs a crack_type string with a Chip46Sign. toString nests the signature's own toString, so all
 * six arrays appear in the output.
 */
package com.dorrilix.aik.bean;

import java.io.Serializable;

public class ChipCopy46Bean implements Serializable {
    String crack_type;
    Chip46Sign signature_46;

    public String getCrack_type() {
        return crack_type;
    }

    public void setCrack_type(String crack_type) {
        this.crack_type = crack_type;
    }

    public Chip46Sign getSignature_46() {
        return signature_46;
    }

    public void setSignature_46(Chip46Sign signature_46) {
        this.signature_46 = signature_46;
    }

    @Override
    public String toString() {
        return "ChipCopy46Bean{" +
                "crack_type='" + crack_type + '\'' +
                ", signature_46=" + signature_46 +
                '}';
    }
}
