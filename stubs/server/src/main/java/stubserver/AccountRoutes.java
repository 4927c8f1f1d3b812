// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Account entry: captcha, login, register, forgotten password.
 * Codes live in State: "captcha:&lt;EnCode&gt;", "sms:register:&lt;Tel&gt;", "sms:forget:&lt;Tel&gt;"; each is used once.
 */
final class AccountRoutes {

    /** Segments a..g of each digit, lit or not: top, top-right, bottom-right, bottom, bottom-left, top-left, middle. */
    private static final String[] SEGMENTS = {"1111110", "0110000", "1101101", "1111001", "0110011",
            "1011011", "1011111", "1110000", "1111111", "1111011"};

    static void register(StubServer s) {
        s.qt("common/GetValidateCode", c -> {
            String enCode = UUID.randomUUID().toString().replace("-", "");
            c.state().newCode("captcha:" + enCode, 4);
            return Reply.qt(c.state().obj("ImageUrl", c.baseUrl() + "/files/captcha/" + enCode + ".png",
                    "EnCode", enCode));
        });

        // "/files/captcha/<EnCode>.png": the digits of that captcha, drawn as seven-segment figures.
        s.raw("/files/captcha", c -> {
            String name = c.path().substring(c.path().lastIndexOf('/') + 1);
            String enCode = name.endsWith(".png") ? name.substring(0, name.length() - 4) : name;
            String code = c.state().peekCode("captcha:" + enCode);
            if (code == null) {
                throw new Refused("验证码已失效");
            }
            return Reply.png(captchaPng(code));
        });

        s.qt("DefaultF/Login", c -> {
            String userName = c.require("UserName");
            String password = c.require("Password");
            checkCaptcha(c);
            JsonObject user = c.state().user(userName);
            if (user == null) {
                throw new Refused("用户不存在");
            }
            if (!user.get("Password").getAsString().equals(password)) {
                throw new Refused("密码错误");
            }
            String token = c.state().login(user);
            user.addProperty("IsFirstLogin", false);
            return Reply.qtMsg("登录成功", c.state().obj("Token", token,
                    "MemberOID", user.get("OID").getAsString(),
                    "MemberName", user.get("Name").getAsString()));
        });

        s.qt("DefaultF/RegisterCode", c -> {
            String tel = c.require("Tel");
            checkCaptcha(c);
            if (c.state().user(tel) != null) {
                throw new Refused("该手机号已注册");
            }
            c.state().newCode("sms:register:" + tel, 6);
            return Reply.qtMsg("验证码已发送", c.state().obj());
        });

        s.qt("DefaultF/RegeditSumbit", c -> {
            String tel = c.require("Tel");
            String code = c.require("IdentifyingCode");
            String password = c.require("Password");
            String conPassword = c.require("ConPassword");
            checkSms(c, "sms:register:" + tel, code);
            if (!password.equals(conPassword)) {
                throw new Refused("两次输入的密码不一致");
            }
            if (c.state().user(tel) != null) {
                throw new Refused("该手机号已注册");
            }
            String referr = c.param("ReferrCode");
            JsonObject parent = null;
            if (referr != null && !referr.trim().isEmpty()) {
                parent = c.state().find("users", "ReferrCode", referr.trim());
                if (parent == null) {
                    throw new Refused("推荐码不存在");
                }
            }
            int oid = 0;
            for (JsonObject u : c.state().table("users")) {
                oid = Math.max(oid, Integer.parseInt(u.get("OID").getAsString()));
            }
            oid++;
            JsonArray wallets = new JsonArray();
            wallets.add(c.state().obj("WalletKey", "HD", "WalletName", "HD", "Balance", 0.0));
            wallets.add(c.state().obj("WalletKey", "SDHD", "WalletName", "锁定HD", "Balance", 0.0));
            c.state().table("users").add(c.state().obj("OID", String.valueOf(oid), "Tel", tel, "Name", tel,
                    "NiName", "用户" + tel.substring(Math.max(0, tel.length() - 4)),
                    "Password", password, "SecondPassword", "", "ReferrCode", "LX" + oid,
                    "ParentOID", parent == null ? "" : parent.get("OID").getAsString(),
                    "Grade", 1, "GradeName", "见习会员", "Role", "1", "RoleName", "普通会员", "HeadIcon", "",
                    "IsRZ", false, "ActualName", "", "IdentityCard", "", "Sign", "", "WalletList", wallets,
                    "Alipay", "", "AlipayName", "", "BankName", "", "SubBranchBank", "", "CardNumber", "",
                    "CardName", "", "IsFirstLogin", true));
            return Reply.qtMsg("注册成功", c.state().obj());
        });

        s.qt("DefaultF/ForgetPasswordCode", c -> {
            String tel = c.require("Tel");
            String name = c.require("Name");
            checkCaptcha(c);
            JsonObject user = c.state().find("users", "Name", name);
            if (user == null || !user.get("Tel").getAsString().equals(tel)) {
                throw new Refused("用户名与手机号不匹配");
            }
            c.state().newCode("sms:forget:" + tel, 6);
            return Reply.qtMsg("验证码已发送", c.state().obj());
        });

        s.qt("DefaultF/ForgetPasswordForTel", c -> {
            String userName = c.require("UserName");
            String code = c.require("IdentifyingCode");
            String password = c.require("NewPassword");
            String conPassword = c.require("ConNewPassword");
            JsonObject user = c.state().user(userName);
            if (user == null) {
                throw new Refused("用户不存在");
            }
            checkSms(c, "sms:forget:" + user.get("Tel").getAsString(), code);
            if (!password.equals(conPassword)) {
                throw new Refused("两次输入的密码不一致");
            }
            user.addProperty("Password", password);
            return Reply.qtMsg("密码修改成功", c.state().obj());
        });
    }

    /** VerifyCode must be the code of captcha EnCode; the captcha is used up either way. */
    private static void checkCaptcha(Call c) throws Refused {
        String verifyCode = c.require("VerifyCode");
        String enCode = c.param("EnCode");
        String want = enCode == null ? null : c.state().takeCode("captcha:" + enCode);
        if (want == null || !want.equalsIgnoreCase(verifyCode.trim())) {
            throw new Refused("验证码错误");
        }
    }

    /** The SMS code under key must equal code; it is used up when it matches. */
    private static void checkSms(Call c, String key, String code) throws Refused {
        String want = c.state().peekCode(key);
        if (want == null || !want.equals(code.trim())) {
            throw new Refused("短信验证码错误");
        }
        c.state().takeCode(key);
    }

    /** The digits on a light background, each as seven dark bars. */
    private static byte[] captchaPng(String code) throws IOException {
        int digitW = 20, digitH = 36, bar = 4, gap = 8;
        BufferedImage img = new BufferedImage(gap + code.length() * (digitW + gap), digitH + 2 * gap,
                BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF7F6FA));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x3B3E48));
        for (int i = 0; i < code.length(); i++) {
            String seg = SEGMENTS[code.charAt(i) - '0'];
            int x = gap + i * (digitW + gap), y = gap, half = digitH / 2;
            int[][] rects = {
                    {x, y, digitW, bar},                          // a
                    {x + digitW - bar, y, bar, half},             // b
                    {x + digitW - bar, y + half, bar, half},      // c
                    {x, y + digitH - bar, digitW, bar},           // d
                    {x, y + half, bar, half},                     // e
                    {x, y, bar, half},                            // f
                    {x, y + half - bar / 2, digitW, bar}};        // g
            for (int k = 0; k < 7; k++) {
                if (seg.charAt(k) == '1') {
                    g.fillRect(rects[k][0], rects[k][1], rects[k][2], rects[k][3]);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
