package garvidor.companyapp.training.Base_Partion.Reagent.model;

/** One line of the referral lists: what it is, who, how much (Toman, or "" when none) and when. */
public interface ReagentRow {

    String getTitle();

    String getName();

    String getAmount();

    String getCreatedAt();
}
