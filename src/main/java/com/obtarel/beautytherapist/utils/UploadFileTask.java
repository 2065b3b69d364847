/*
 * Uploads one local file in the background and passes the server's response text to a callback.
 * The progress dialog appears as soon as the task is constructed. doInBackground sends the first
 * execute argument's path to requestURL, and onPostExecute closes the dialog and checks the
 * response.
 */
package com.obtarel.beautytherapist.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

/**
 * 上传文件任务
 */
public class UploadFileTask extends
        AsyncTask<String, Void, String>{

    private Activity context = null;
    private ProgressDialog pdialog;
// 请求服务器用的参数
    public static final String requestURL = RetrofitAPIManager.getBaseUrl() + "ymmyapi/fileUpLoad/fileUpLoad";

    /**
     * Called in both the success and failure branches of onPostExecute, so setonClick must be set
     * before the upload finishes.
     */
    ICoallBack icallBack = null;
    public UploadFileTask(Activity ctx,String text) {
        context = ctx;
        pdialog = ProgressDialog.show(context, "正在上传图片...",text);
    }
    public void setonClick(ICoallBack iBack){
        this.icallBack = iBack;
    }
    public interface ICoallBack{
        public void onUploadReslut(String json);
    }

    @Override
    protected void onPostExecute(String result) {
        // 清除对话框
        pdialog.dismiss();
        boolean isok = JsonUtils.GetSucessful(result);
        if (isok) {
            icallBack.onUploadReslut(result);
        } else {
            // On failure the raw response is shown in a long toast, yet the callback still
            // receives it.
            Toast.makeText(context, "上传失败!" + result,
                    Toast.LENGTH_LONG).show();
            icallBack.onUploadReslut(result);
        }
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected void onCancelled() {

        super.onCancelled();
    }

    @Override
    protected String doInBackground(String... params) {
        String result = UploadUtils.uploadFile(new File(
                params[0]), requestURL);

        return result;
    }

    @Override
    protected void onProgressUpdate(Void... values) {


    }
}
