/*
 * Holds one serializable product record whose price is kept as text of whole cents, with an
 * optional JSON list of quantity tiers in priceItem and a selected quantity in selectCount.
 * getPriceItemBean turns priceItem into a fresh list on every call. getStrPrice and
 * getCurrentPrice both build on that list and fall back to sellingPrice when no usable tier
 * exists. getStrPrice also returns the price as display text, shrinking its prefix to 11sp.
 */
package com.dorrilix.aik.bean;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.dorrilix.aik.util.ViewUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductBean implements Serializable{
    /**
     * PNo and pno are separate fields with separate accessors (getPNo/setPNo and getPno/setPno),
     * so setting one leaves the other unchanged.
     */
    String PNo                  ;
    boolean agent;
    String fccId                ;
    String goodNo               ;
    String goodsCategoryId      ;
    String goodsCoverImg        ;
    String goodsId              ;
    String goodsName            ;
    String pno                  ;
    String pl                   ;
    /**
     * Text of a whole number of cents; getSellingPrice and getCurrentPrice both divide it by 100
     * but parse it differently.
     */
    String sellingPrice         ;
    String stockNum             ;
    String unit                 ;
    String weight               ;
    boolean integral;
    /**
     * JSON text of the tier list; getPriceItemBean parses it again on every call and keeps no
     * parsed copy.
     */
    String priceItem;
    boolean speGoods;
    Integer orderNo;


    public String getPno() {
        return pno;
    }

    public void setPno(String pno) {
        this.pno = pno;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public boolean isIntegral() {
        return integral;
    }

    public void setIntegral(boolean integral) {
        this.integral = integral;
    }

    public boolean isAgent() {
        return agent;
    }

    public boolean isSpeGoods() {
        return speGoods;
    }

    public void setSpeGoods(boolean speGoods) {
        this.speGoods = speGoods;
    }

    @Override
    public String toString() {
        // Lists most fields but leaves out pno, integral and orderNo.
        return "ProductBean{" +
                "PNo='" + PNo + '\'' +
                ", agent=" + agent +
                ", fccId='" + fccId + '\'' +
                ", goodNo='" + goodNo + '\'' +
                ", goodsCategoryId='" + goodsCategoryId + '\'' +
                ", goodsCoverImg='" + goodsCoverImg + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", pl='" + pl + '\'' +
                ", sellingPrice='" + sellingPrice + '\'' +
                ", stockNum='" + stockNum + '\'' +
                ", unit='" + unit + '\'' +
                ", weight='" + weight + '\'' +
                ", priceItem='" + priceItem + '\'' +
                ", speGoods=" + speGoods +
                ", selectCount=" + selectCount +
                ", remoteType='" + remoteType + '\'' +
                '}';
    }

    public String getRemoteType() {
        return remoteType;
    }

    public void setRemoteType(String remoteType) {
        this.remoteType = remoteType;
    }

    String remoteType;

    public long getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(long selectCount) {
        this.selectCount = selectCount;
    }

    /**
     * Quantity compared against each tier's getNum() in getCurrentPrice; it is 0 until set.
     */
    private long selectCount;



    public String getPNo() {
        return PNo;
    }

    public void setPNo(String PNo) {
        this.PNo = PNo;
    }

    /**
     * Returns the same field as isAgent.
     */
    public boolean getAgent() {
        return agent;
    }

    public void setAgent(boolean agent) {
        this.agent = agent;
    }

    public String getFccId() {
        return fccId;
    }

    public void setFccId(String fccId) {
        this.fccId = fccId;
    }

    public String getGoodNo() {
        return goodNo;
    }

    public void setGoodNo(String goodNo) {
        this.goodNo = goodNo;
    }

    public String getGoodsCategoryId() {
        return goodsCategoryId;
    }

    public void setGoodsCategoryId(String goodsCategoryId) {
        this.goodsCategoryId = goodsCategoryId;
    }

    public String getGoodsCoverImg() {
        return goodsCoverImg;
    }

    public void setGoodsCoverImg(String goodsCoverImg) {
        this.goodsCoverImg = goodsCoverImg;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPl() {
        return pl;
    }

    public void setPl(String pl) {
        this.pl = pl;
    }

    public String getPriceItem() {
        return priceItem;
    }

    public void setPriceItem(String priceItem) {
        this.priceItem = priceItem;
    }

    // sellingPrice is stored in cents
    public String  getSellingPrice(){

        // Integer.parseInt throws NumberFormatException for null, empty or decimal text such as
        // "19.5", so this getter needs whole cents. Example: "1999" becomes 1999.0, then 19.99,
        // returned as "19.99"; "100" returns "1.0", since double-to-String keeps at least one
        // decimal.
        double a = Math.round(Integer.parseInt(sellingPrice));
        double b = a / 100;
        return b + "";
    }
    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public String getStockNum() {
        return stockNum;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }


    public List<PriceItem> getPriceItemBean(){
        List<PriceItem> listPriceItemBeans = new ArrayList<>();
        // Null or empty text gives an empty list, and JSON that Gson cannot parse is caught and
        // also gives an empty list.
        if (!TextUtils.isEmpty(priceItem) ){
            try{
                Gson gson = new Gson();
                listPriceItemBeans = gson.fromJson(priceItem, new TypeToken<List<PriceItem>>(){}.getType());
            }catch (JsonParseException e){
                listPriceItemBeans = new ArrayList<>();
            }

        }
        return listPriceItemBeans;
    }



    public SpannableString getStrPrice(Context context) {

        double price;
        // Each getPriceItemBean call parses the JSON again, so this check can parse it four times
        // and the next line once more. Only the first tier is used here, whatever selectCount is;
        // a negative first price falls back to the selling price converted from cents.
        if (getPriceItemBean()!=null && getPriceItemBean().size()>0 && getPriceItemBean().get(0)!=null && getPriceItemBean().get(0).getPrice()>=0){
            price = getPriceItemBean().get(0).getPrice();
        }else {
            price = Double.parseDouble(getSellingPrice());
        }
        // String.valueOf of a double, so 19.9 shows as "19.9" and 20 as "20.0".
        String money = String.valueOf(price);
        SpannableString ss ;
        if (isIntegral()){
            ss = new SpannableString("积分:" + money);
        }else{
            ss = new SpannableString("¥" + money);
        }
        // 11sp is converted to pixels for the current display, so the prefix keeps the same scaled
        // size as other sp text.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(ViewUtils.sp2px(context, 11));
        if (isIntegral()){
            // The integral prefix is three characters, so this span covers exactly that prefix;
            // the other branch covers only the one-character currency sign.
            ss.setSpan(ass, 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }else {
            ss.setSpan(ass, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return ss;
    }

    /**
     * Ignores integral and always uses the currency prefix; BigDecimal keeps its scale in text, so
     * 19.90 stays "19.90".
     */
    public SpannableString getStrPrice(Context context, BigDecimal price) {

        String money = String.valueOf(price);
        SpannableString ss = new SpannableString("¥" + money);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(ViewUtils.sp2px(context, 11));

        ss.setSpan(ass, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    // Picks the tier price for the current selectCount
    public double getCurrentPrice(){
        List<PriceItem> listPriceItemBeans = getPriceItemBean();

        int indexPrice = 0;
        if (listPriceItemBeans!=null && listPriceItemBeans.size()>0){
            // Assumes tiers are sorted ascending by getNum. With thresholds 1, 10 and 50: a
            // selectCount of 60 takes the last tier. A count of 0 is below the first threshold but
            // still takes tier 0. A count of 20 passes 1 and 10 in the loop and stops at 50,
            // giving index 1.
            if (selectCount>=listPriceItemBeans.get((listPriceItemBeans.size() - 1)).getNum()){
                indexPrice =listPriceItemBeans.size() - 1;
            }else {
                if (selectCount<listPriceItemBeans.get(0).getNum()){
                    indexPrice = 0;
                }else {
                    for (int i = 0; i < listPriceItemBeans.size(); i++) {
                        if (selectCount>=listPriceItemBeans.get(i).getNum()){
                            continue;
                        }else {
                            if (i>0){
                                indexPrice = i-1;
                                break;
                            }else {
                                break;
                            }
                        }
                    }
                }


            }
            return listPriceItemBeans.get(indexPrice).getPrice();
        }

        // Without tiers, sellingPrice is parsed as a double here instead of an int, so "1999"
        // gives 19.99 and decimal text is accepted, while null still throws.
        return Double.parseDouble(sellingPrice)/100;
    }

}
