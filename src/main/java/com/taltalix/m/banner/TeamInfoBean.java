/*
 * Plain data holder for a team summary: a name, an avatar, a level label, income figures and
 * member counts, each read and written through a getter and setter with no logic in between.
 */
package com.taltalix.m.banner;

/**
 * Field names keep the snake_case keys listed in the sample below, which is what lets name-based
 * mapping fill them, so renaming a field would break that link.
 */
public class TeamInfoBean {
        /**
         * name :
         * avatar :
         * level_name : 体验店
         * now_day_income : 0
         * income : 0.06514
         * month_user_num : 0
         * team_user_num : 1
         * team_level : 0
         */

        private String name;
        private String avatar;
        private String level_name;
        /**
         * Every figure is kept as a String, including income amounts such as 0.06514 and counts
         * such as team_user_num 1. Callers must parse the text and handle null or empty values
         * themselves, because the class does no conversion.
         */
        private String now_day_income;
        private String income;
        private String month_user_num;
        private String team_user_num;
        private String team_level;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getNow_day_income() {
            return now_day_income;
        }

        public void setNow_day_income(String now_day_income) {
            this.now_day_income = now_day_income;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getMonth_user_num() {
            return month_user_num;
        }

        public void setMonth_user_num(String month_user_num) {
            this.month_user_num = month_user_num;
        }

        public String getTeam_user_num() {
            return team_user_num;
        }

        public void setTeam_user_num(String team_user_num) {
            this.team_user_num = team_user_num;
        }

        public String getTeam_level() {
            return team_level;
        }

        public void setTeam_level(String team_level) {
            this.team_level = team_level;
        }
    }
