// Stand-in for the update_app library: the parsed version-check answer.
package com.vector.update_app;

public class UpdateAppBean {
    private String update, newVersion, apkFileUrl, updateLog;
    private boolean constraint;

    public void setUpdate(String update) { this.update = update; }

    public boolean isUpdate() { return "Yes".equalsIgnoreCase(update); }

    public void setNewVersion(String v) { newVersion = v; }

    public String getNewVersion() { return newVersion; }

    public void setApkFileUrl(String url) { apkFileUrl = url; }

    public String getApkFileUrl() { return apkFileUrl; }

    public void setUpdateLog(String log) { updateLog = log; }

    public String getUpdateLog() { return updateLog; }

    public void setConstraint(boolean constraint) { this.constraint = constraint; }

    public boolean isConstraint() { return constraint; }
}
