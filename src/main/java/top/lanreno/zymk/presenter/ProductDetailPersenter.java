/*
 * Loads details for a key and uploads the user's key list together with a signed token. loadData
 * fetches the details for showData. getServiceTime asks the server for its time, signs a JWT
 * carrying userId that expires just after that time, and passes it to upLoadKeyNum. upLoadKeyNum
 * merges keyNo into the stored key list and uploads it for showUpLoadSuccess. Every error handler
 * here only prints the stack trace, so the view gets no failure callback from these requests.
 */
package top.lanreno.zymk.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.dorrilix.aik.bean.KeyDetailResult;
import com.dorrilix.aik.bean.ServiceTimeResult;
import com.dorrilix.aik.BaseBean;
import top.lanreno.zymk.app.data.SharePeferaceUtil;
import top.lanreno.zymk.base.presenter.BasePresenter;
import top.lanreno.zymk.contract.ProductDetailContract;
import top.lanreno.zymk.model.net.api.ApiRetrofit;

public class ProductDetailPersenter extends BasePresenter<ProductDetailContract.IView> implements ProductDetailContract.IPresenter {


    public ProductDetailPersenter(Activity activity, ProductDetailContract.IView iView) {
        super(activity, iView);
    }

    @Override
    public void loadData(String keyNo) {
        // Only keyNo is given; the other two request arguments are passed as null.
        ApiRetrofit.getInstance().getApiService().getKeyDetail(keyNo, null, null)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<KeyDetailResult, KeyDetailResult>() {
                    @Override
                    public KeyDetailResult apply(KeyDetailResult result) throws Exception {
                        return result;
                    }
                }).subscribe(new Consumer<KeyDetailResult>() {
            @Override
            public void accept(KeyDetailResult result) throws Exception {
                mView.showData(result);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });

    }

    /**
     * Builds {"sign": sign, "keyNoList": [...]} from the stored key list with keyNo added once.
     * Stored ["A","B"] with keyNo "C" gives ["A","B","C"], while keyNo "A" leaves ["A","B"];
     * duplicates already stored are sent as they are.
     */
    @Override
    public void upLoadKeyNum(String keyNo, String sign) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sign", sign);

        JSONArray jsonArray = new JSONArray();

        List<String> keyPointList = SharePeferaceUtil.getKeyPointList(getContext());
        // The added keyNo changes only the list returned here; this method makes no call to save
        // it back.
        if (!keyPointList.contains(keyNo)) {
            keyPointList.add(keyNo);
        }
        for (String str :
                keyPointList) {
            jsonArray.put(str);
        }

        jsonObject.put("keyNoList", jsonArray);

        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());


        Logger.d(requestBody.toString());

        ApiRetrofit.getInstance().getApiService().upLoadKeyPoint(requestBody, SharePeferaceUtil.getToken(getContext()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean apply(BaseBean bean) throws Exception {
                        return bean;
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {
                        mView.showUpLoadSuccess(baseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }

    @Override
    public void getServiceTime(String keyNo, String userId) {
        // keyNo plays no part in this request; it is held for the upload that follows a successful
        // time reply.
        ApiRetrofit.getInstance().getApiService().getServiceTime(SharePeferaceUtil.getToken(getContext()))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ServiceTimeResult, ServiceTimeResult>() {
                    @Override
                    public ServiceTimeResult apply(ServiceTimeResult serviceTimeResult) throws Exception {
                        return serviceTimeResult;
                    }
                })
                .subscribe(new Consumer<ServiceTimeResult>() {
                    @Override
                    public void accept(ServiceTimeResult result) throws Exception {
                        // Only code "1" leads on to signing and upload; any other or empty code
                        // ends here without telling the view.
                        if (!TextUtils.isEmpty(result.getCode()) && result.getCode().equals("1")) {
                            String data = result.getData();
                            Algorithm algorithm = Algorithm.HMAC256("YOUR_JWT_SECRET");
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            // The server time must match yyyy-MM-dd HH:mm:ss and is read in the
                            // device's default time zone. A ParseException thrown here, like a
                            // JSONException from upLoadKeyNum, goes to the error consumer below,
                            // because RxJava routes exceptions from onNext to onError.
                            Date date = simpleDateFormat.parse(data);
                            // The expiry is ten milliseconds after the parsed server time, since
                            // Date counts milliseconds.
                            Date dateEnd = new Date(date.getTime() + 10);
                            String verify = JWT.create()
                                    .withClaim("userId", userId)
                                    .withExpiresAt(dateEnd)
                                    .sign(algorithm);
                            // Signing runs on the main thread, where this consumer runs, and
                            // upLoadKeyNum then schedules its own request on io.
                            upLoadKeyNum(keyNo, verify);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }
}
