/*
 * Pairs a ResumeBasic with a ResumeForm, read from the keys basic and form. Either stays null when
 * its key is missing.
 */
package vip.zhikujiaoyu.edu.entity;

public final class ResumeInfo {
    private ResumeBasic basic;
    private ResumeForm form;

    public final ResumeBasic getBasic() {
        return this.basic;
    }

    public final ResumeForm getForm() {
        return this.form;
    }

    public final void setBasic(ResumeBasic basic) {
        this.basic = basic;
    }

    public final void setForm(ResumeForm form) {
        this.form = form;
    }
}
