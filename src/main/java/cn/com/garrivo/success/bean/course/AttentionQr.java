/*
 * Plain mutable holder for a QR code entry (image source, description, password, type and button
 * text), a set of QQ group values split by platform, and a user_wx string. It has no parsing or
 * validation of its own. Callers fill it through the setters and read it back through the getters.
 * Any field that is never set stays null, or 0 for qr_code_type.
 */
package cn.com.garrivo.success.bean.course;

public class AttentionQr {

	private String qr_code_src;
	private String qr_code_desc;
	private String qr_code_pwd;
	/**
	 * Plain int, so an unset type reads as 0, and the setter checks no range.
	 */
	private int qr_code_type;
	private String qr_code_butdesc;

	private String qq_group;
	private String qq_group_name;
	private String qq_android;
	private String qq_group_ios;

	private String user_wx;




	/**
	 * Accessors keep the snake_case field names verbatim, so each getter and setter pair maps one
	 * to one onto a field.
	 */
	public String getQr_code_src() {
		return qr_code_src;
	}

	public void setQr_code_src(String qr_code_src) {
		this.qr_code_src = qr_code_src;
	}

	public String getQr_code_desc() {
		return qr_code_desc;
	}

	public void setQr_code_desc(String qr_code_desc) {
		this.qr_code_desc = qr_code_desc;
	}

	public String getQr_code_pwd() {
		return qr_code_pwd;
	}

	public void setQr_code_pwd(String qr_code_pwd) {
		this.qr_code_pwd = qr_code_pwd;
	}

	public int getQr_code_type() {
		return qr_code_type;
	}

	public void setQr_code_type(int qr_code_type) {
		this.qr_code_type = qr_code_type;
	}

	public String getQr_code_butdesc() {
		return qr_code_butdesc;
	}

	public void setQr_code_butdesc(String qr_code_butdesc) {
		this.qr_code_butdesc = qr_code_butdesc;
	}

	public String getQq_group() {
		return qq_group;
	}

	public void setQq_group(String qq_group) {
		this.qq_group = qq_group;
	}

	public String getQq_group_name() {
		return qq_group_name;
	}

	public void setQq_group_name(String qq_group_name) {
		this.qq_group_name = qq_group_name;
	}

	public String getQq_android() {
		return qq_android;
	}

	public void setQq_android(String qq_android) {
		this.qq_android = qq_android;
	}

	public String getQq_group_ios() {
		return qq_group_ios;
	}

	public void setQq_group_ios(String qq_group_ios) {
		this.qq_group_ios = qq_group_ios;
	}

	public String getUser_wx() {
		return user_wx;
	}

	public void setUser_wx(String user_wx) {
		this.user_wx = user_wx;
	}
}
