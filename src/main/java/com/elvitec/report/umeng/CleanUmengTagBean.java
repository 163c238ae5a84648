/*
 * Holds the user-label response that Retrofit parses in UmekoTagConfig. It carries a status code,
 * its text, and a list of DataBean entries, each pairing a label's display text with its integer
 * value. Fields are public and also reachable through plain getters and setters.
 */
package com.elvitec.report.umeng;

import java.util.List;

public class CleanUmengTagBean {

  public int status;
  public String statusText;
  public List<DataBean> data;

  public List<DataBean> getData() {
    return data;
  }

  public int getStatus() {
    return status;
  }

  public String getStatusText() {
    return statusText;
  }

  public void setData(List<DataBean> data) {
    this.data = data;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setStatusText(String statusText) {
    this.statusText = statusText;
  }

  public static class DataBean {

    public String labelText;
    public int labelVal;

    public String getLabelText() {
      return labelText;
    }

    public int getLabelVal() {
      return labelVal;
    }

    public void setLabelText(String labelText) {
      this.labelText = labelText;
    }

    public void setLabelVal(int labelVal) {
      this.labelVal = labelVal;
    }
  }
}
