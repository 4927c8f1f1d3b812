// Part of the stand-in of the app's two servers (the "api" server under /api/ and the "QT" server under /QT/).
package stubserver;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Captcha, login, register, forgotten password. Codes: "captcha:EnCode", "sms:register:Tel", "sms:forget:Tel". */
final class AccountRoutes {

    /** Each digit as a 3 x 5 grid of cells, row by row from the top left, in the low 15 bits. */
    private static final int[] FONT = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};

    static void register(StubServer s) {
        s.qt("common/GetValidateCode", c -> {
            String enCode = UUID.randomUUID().toString();
            c.state().newCode("captcha:" + enCode, 4);
            return Reply.qt(c.state().obj("ImageUrl", c.baseUrl() + "/files/captcha/" + enCode + ".png", "EnCode", enCode));
        });

        s.raw("/files/captcha", c -> {
            String code = c.state().peekCode("captcha:" + c.path().replaceAll(".*/|\\.png$", ""));
            if (code == null) {
                throw new Refused("验证码已失效");
            }
            return Reply.png(captchaPng(code));
        });

        s.qt("DefaultF/Login", c -> {
            JsonObject user = c.state().user(c.require("UserName"));
            checkCaptcha(c);
            if (user == null || !user.get("Password").getAsString().equals(c.require("Password"))) {
                throw new Refused("用户名或密码错误");
            }
            return Reply.qtMsg("登录成功", c.state().obj("Token", c.state().login(user),
                    "MemberOID", user.get("OID"), "MemberName", user.get("Name")));
        });

        s.qt("DefaultF/RegisterCode", c -> {
            String tel = c.require("Tel");
            checkCaptcha(c);
            if (c.state().user(tel) != null) {
                throw new Refused("该手机号已注册");
            }
            return sendSms(c, "sms:register:" + tel);
        });

        s.qt("DefaultF/RegeditSumbit", c -> {
            String tel = c.require("Tel");
            String password = newPassword(c, "Password", "ConPassword", "sms:register:" + tel);
            String referrCode = c.param("ReferrCode");
            JsonObject parent = c.state().find("users", "ReferrCode", referrCode);
            if (parent == null && referrCode != null && !referrCode.isEmpty()) {
                throw new Refused("推荐码不存在");
            }
            int oid = c.state().table("users").stream().mapToInt(u -> u.get("OID").getAsInt()).max().orElse(1000) + 1;
            JsonObject user = c.state().obj("OID", String.valueOf(oid), "Tel", tel, "Name", tel, "NiName", "用户" + tel,
                    "Password", password, "ReferrCode", "LX" + oid, "ParentOID", parent == null ? "" : parent.get("OID"),
                    "Grade", 1, "GradeName", "见习会员", "Role", "1", "RoleName", "普通会员", "IsRZ", false,
                    "WalletList", List.of(Map.of("WalletKey", "HD", "WalletName", "HD", "Balance", 0.0),
                            Map.of("WalletKey", "SDHD", "WalletName", "锁定HD", "Balance", 0.0)));
            for (String empty : "SecondPassword HeadIcon ActualName IdentityCard Sign Alipay AlipayName BankName SubBranchBank CardNumber CardName".split(" ")) {
                user.addProperty(empty, "");
            }
            c.state().table("users").add(user);
            return Reply.qtMsg("注册成功", c.state().obj());
        });

        s.qt("DefaultF/ForgetPasswordCode", c -> {
            String tel = c.require("Tel");
            JsonObject user = c.state().find("users", "Name", c.require("Name"));
            checkCaptcha(c);
            if (user == null || !user.get("Tel").getAsString().equals(tel)) {
                throw new Refused("用户名与手机号不匹配");
            }
            return sendSms(c, "sms:forget:" + tel);
        });

        s.qt("DefaultF/ForgetPasswordForTel", c -> {
            JsonObject user = c.state().user(c.require("UserName"));
            if (user == null) {
                throw new Refused("用户不存在");
            }
            user.addProperty("Password", newPassword(c, "NewPassword", "ConNewPassword", "sms:forget:" + user.get("Tel").getAsString()));
            return Reply.qtMsg("密码修改成功", c.state().obj());
        });
    }

    /** VerifyCode must be the code of captcha EnCode; the captcha is used up either way. */
    private static void checkCaptcha(Call c) throws Refused {
        String verifyCode = c.require("VerifyCode");
        if (!verifyCode.equals(c.state().takeCode("captcha:" + c.param("EnCode")))) {
            throw new Refused("验证码错误");
        }
    }

    private static Object sendSms(Call c, String key) {
        c.state().newCode(key, 6);
        return Reply.qtMsg("验证码已发送", c.state().obj());
    }

    /** The new password, if IdentifyingCode is the SMS code under key (then used up) and both passwords match. */
    private static String newPassword(Call c, String name, String conName, String key) throws Refused {
        String password = c.require(name);
        if (!c.require("IdentifyingCode").equals(c.state().peekCode(key))) {
            throw new Refused("短信验证码错误");
        }
        if (!password.equals(c.require(conName))) {
            throw new Refused("两次输入的密码不一致");
        }
        c.state().takeCode(key);
        return password;
    }

    private static byte[] captchaPng(String code) throws IOException {
        BufferedImage img = new BufferedImage(112, 46, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF7F6FA));
        g.fillRect(0, 0, 112, 46);
        g.setColor(new Color(0x3B3E48));
        for (int i = 0; i < 4; i++) {
            for (int k = 0; k < 15; k++) {
                if ((FONT[code.charAt(i) - '0'] >> 14 - k & 1) == 1) {
                    g.fillRect(8 + 26 * i + k % 3 * 6, 8 + k / 3 * 6, 6, 6);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
