/*
 * Models the package-list reply. It holds a list of packages for sale, which
 * MyVipFragmentViewModel loads into VipInfoAdapter, and a list of privilege entries, each a key
 * and a value. Amounts use BigDecimal, which keeps decimal values exact and prints them as stored
 * when joined to text.
 */
package com.elvitec.picture.home.mypage.myvip;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class VipMemberPackageEntity implements Serializable {
    /**
     * Loaded into the adapter only when non-null and non-empty.
     */
    public List<MemberPackagesEntity> memberPackages;
    public List<PrivilegeModulesEntity> privilegeModules;

    public List<MemberPackagesEntity> getMemberPackages() {
        return memberPackages;
    }

    public List<PrivilegeModulesEntity> getPrivilegeModules() {
        return privilegeModules;
    }

    public void setMemberPackages(List<MemberPackagesEntity> memberPackages) {
        this.memberPackages = memberPackages;
    }

    public void setPrivilegeModules(List<PrivilegeModulesEntity> privilegeModules) {
        this.privilegeModules = privilegeModules;
    }

    @Override
    public boolean equals(Object o) {
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * One package for sale. Its id and packageType are sent when it is ordered, and packageType
     * picks the row title in VipInfoAdapter.
     */
    public static class MemberPackagesEntity implements Serializable {
        public BigDecimal dailyCost;
        /**
         * Set by the server for the initial choice, then rewritten by seleVipInfo to mark the
         * current selection; the adapter highlights only value 1.
         */
        public int defaultSelected; //1默认选中 0未选中
        public BigDecimal discount;
        public BigDecimal freeTrialDays;
        public int id;
        public BigDecimal originalPrice;
        public int packageType;
        /**
         * Shown with a currency sign; originalPrice is shown struck through, and dailyCost per
         * day.
         */
        public BigDecimal price;

        public BigDecimal getDailyCost() {
            return dailyCost;
        }

        public int getDefaultSelected() {
            return defaultSelected;
        }

        public BigDecimal getDiscount() {
            return discount;
        }

        public BigDecimal getFreeTrialDays() {
            return freeTrialDays;
        }

        public int getId() {
            return id;
        }

        public BigDecimal getOriginalPrice() {
            return originalPrice;
        }

        public int getPackageType() {
            return packageType;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public void setDailyCost(BigDecimal dailyCost) {
            this.dailyCost = dailyCost;
        }

        public void setDefaultSelected(int defaultSelected) {
            this.defaultSelected = defaultSelected;
        }

        public void setDiscount(BigDecimal discount) {
            this.discount = discount;
        }

        public void setFreeTrialDays(BigDecimal freeTrialDays) {
            this.freeTrialDays = freeTrialDays;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOriginalPrice(BigDecimal originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPackageType(int packageType) {
            this.packageType = packageType;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }
    }

    /**
     * One privilege entry: a type key and the text of its value.
     */
    public static class PrivilegeModulesEntity implements Serializable {
        public String typeKey; //特权类型key
        public String typeValue; //特权类型值（一个标题的内容）

        public String getTypeKey() {
            return typeKey;
        }

        public String getTypeValue() {
            return typeValue;
        }

        public void setTypeKey(String typeKey) {
            this.typeKey = typeKey;
        }

        public void setTypeValue(String typeValue) {
            this.typeValue = typeValue;
        }
    }

}
