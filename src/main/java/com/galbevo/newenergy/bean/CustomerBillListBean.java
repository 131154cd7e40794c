/*
 * Holds a customer's bill summary and the records grouped by date. The top level carries balance,
 * a recharge total and an income and pay sum pair. billData is a list of dated groups, each with
 * its own list of details, so readers walk two levels of lists. Nothing here computes the sums
 * from the details; they are taken as given.
 */
package com.galbevo.newenergy.bean;

import java.util.List;

public class CustomerBillListBean {
    private double balance;
    private double rechargeSum;
    private IncomeAndPaySumBean incomeAndPaySum;
    private List<BillDataBean> billData;

    public double getBalance() {
        return balance;
    }

    public double getRechargeSum() {
        return rechargeSum;
    }

    public IncomeAndPaySumBean getIncomeAndPaySum() {
        return incomeAndPaySum;
    }

    public List<BillDataBean> getBillData() {
        return billData;
    }

    public static class IncomeAndPaySumBean {
        private double incomeSum;
        private double paySum;

        public double getIncomeSum() {
            return incomeSum;
        }

        public double getPaySum() {
            return paySum;
        }
    }

    public static class BillDataBean {
        private String date;
        private List<DetailListBean> detailList;

        public String getDate() {
            return date;
        }

        public List<DetailListBean> getDetailList() {
            return detailList;
        }

        public static class DetailListBean {
            /**
             * type is an int code and typeText its display text; the class does not tie one to the
             * other.
             */
            private int type;
            private String category;
            private String createTime;
            private String typeText;
            private double amount;

            public int getType() {
                return type;
            }

            public String getCategory() {
                return category;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTypeText() {
                return typeText;
            }

            public double getAmount() {
                return amount;
            }
        }
    }
}
