/*
 * Holds the QR code address and the referral link; TribeActivity loads the first with Glide and
 * shows the second as text.
 */
package com.ralmetec.lxapp.ui.menu.model.bean;

public class QRCodeDateBean {

    private String QRCode;
    private String ReferralLink;

    public String getQRCode() {
        return QRCode;
    }

    public String getReferralLink() {
        return ReferralLink;
    }
}
